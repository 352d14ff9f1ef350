/*
 * Reads the weather module switch, the API key and the update period in ticks from a YAML
 * configuration; a missing key stays null, which WeatherMaster.init rejects.
 */
package eu.m724.realweather.weather;

import org.bukkit.configuration.file.YamlConfiguration;

public class WeatherConfig {
	public boolean enabled;
	public String apiKey;
	public int updatePeriod;

	public static WeatherConfig fromConfiguration(YamlConfiguration configuration){
		WeatherConfig weatherConfig = new WeatherConfig();
		weatherConfig.enabled = configuration.getBoolean("enabled");
		weatherConfig.apiKey = configuration.getString("api_key");
		weatherConfig.updatePeriod = configuration.getInt("update_period");
		return weatherConfig;
	}
}
