/*
 * Reads whether the time module runs from the enabled key of a YAML configuration.
 */
package eu.m724.realweather.time;

import org.bukkit.configuration.file.YamlConfiguration;

public class TimeConfig {
	public boolean enabled;

	public static TimeConfig fromConfiguration(YamlConfiguration configuration){
		TimeConfig timeConfig = new TimeConfig();
		timeConfig.enabled = configuration.getBoolean("enabled");
		return timeConfig;
	}
}
