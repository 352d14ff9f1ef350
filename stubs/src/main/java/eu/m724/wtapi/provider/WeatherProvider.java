// wtapi stand-in.
package eu.m724.wtapi.provider;

import eu.m724.wtapi.object.*;
import eu.m724.wtapi.provider.exception.ProviderException;
import java.util.*;

public class WeatherProvider {
	static final Map<Coordinates, Weather> reports = new HashMap<>();
	final String apiKey;
	public WeatherProvider(String apiKey) { this.apiKey = apiKey; }
	public static void report(Coordinates coordinates, Weather weather) { reports.put(coordinates, weather); }
	public void init() throws ProviderException {
		if (!apiKey.matches("\\p{XDigit}{32}")) throw new ProviderException("Invalid API key");
	}
	public Weather getWeather(Coordinates c) throws ProviderException {
		return reports.keySet().stream().min(Comparator.comparingDouble(r -> Math.hypot(r.latitude() - c.latitude(), r.longitude() - c.longitude())))
				.map(reports::get).orElseThrow(() -> new ProviderException("No report"));
	}
}
