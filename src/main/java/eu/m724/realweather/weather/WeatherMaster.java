/*
 * When enabled, checks the API key and initialises the provider. A repeating task then fetches the
 * weather at each online player's mapped position, records it, and shows it to that player alone.
 * Players outside mapped worlds are skipped, and a failed fetch is logged and leaves that player's
 * previous weather in place.
 */
package eu.m724.realweather.weather;

import eu.m724.realweather.*;
import eu.m724.realweather.mapper.Mapper;
import eu.m724.realweather.object.UserException;
import eu.m724.wtapi.object.Weather;
import eu.m724.wtapi.provider.WeatherProvider;
import eu.m724.wtapi.provider.exception.ProviderException;

import org.bukkit.WeatherType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public record WeatherMaster(WeatherConfig config) {
	public void init() throws UserException, ProviderException {
		if (!config.enabled) return;
		if (config.apiKey == null || config.apiKey.isEmpty()) throw new UserException("api_key in modules/weather.yml is empty");
		WeatherProvider provider = new WeatherProvider(config.apiKey);
		// A rejected key throws here, before any task is scheduled.
		provider.init();
		Mapper mapper = GlobalConstants.getMapper();
		Plugin plugin = GlobalConstants.getPlugin();
		plugin.getServer().getScheduler().runTaskTimer(plugin, () -> {
			for (Player player : plugin.getServer().getOnlinePlayers()) {
				if (!mapper.getWorlds().contains(player.getLocation().getWorld())) continue;
				try {
					Weather weather = provider.getWeather(mapper.locationToCoordinates(player.getLocation()));
					GlobalConstants.getPlayerWeatherDirectory().put(player, weather);
					// Anything but CLEAR, thunder included, becomes downfall.
					player.setPlayerWeather(weather == Weather.CLEAR ? WeatherType.CLEAR : WeatherType.DOWNFALL);
				} catch (ProviderException e) {
					DebugLogger.info("Weather update failed: %s", 0, e.getMessage());
				}
			}
		}, 0, config.updatePeriod);
	}
}
