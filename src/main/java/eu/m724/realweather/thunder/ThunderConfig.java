/*
 * Reads whether the thunder module runs, and how many ticks pass between strike fetches, from a
 * YAML configuration.
 */
package eu.m724.realweather.thunder;

import org.bukkit.configuration.file.YamlConfiguration;

public class ThunderConfig {
	public boolean enabled;
	public int refreshPeriod;

	public static ThunderConfig fromConfiguration(YamlConfiguration configuration){
		ThunderConfig thunderConfig = new ThunderConfig();
		thunderConfig.enabled = configuration.getBoolean("enabled");
		thunderConfig.refreshPeriod = configuration.getInt("refresh_period");
		return thunderConfig;
	}
}
