/*
 * Holds static references to the plugin instance, the four module configs, the mapper, the thunder
 * module and the player weather directory, and exposes them through static getters. The fields are
 * package-private, and only RealWeatherPlugin.onEnable in the same package assigns them. Each
 * getter returns null until that assignment has run, and later fields stay null when enabling
 * stops early.
 */
package eu.m724.realweather;

import eu.m724.realweather.mapper.Mapper;
import eu.m724.realweather.mapper.MapperConfig;
import eu.m724.realweather.thunder.ThunderConfig;
import eu.m724.realweather.thunder.ThunderMaster;
import eu.m724.realweather.time.TimeConfig;
import eu.m724.realweather.weather.PlayerWeatherDirectory;
import eu.m724.realweather.weather.WeatherConfig;

import org.bukkit.plugin.Plugin;

/**
 * Some variables need to be accessible globally, so they can be accessed without the need to add mess inside the code.
 */
public class GlobalConstants {
	static WeatherConfig weatherConfig;
	static TimeConfig timeConfig;
	static ThunderConfig thunderConfig;
	static MapperConfig mapperConfig;

	/**
	 * Assigned only after the weather, thunder and time modules have all initialized without an
	 * exception.
	 */
	static ThunderMaster thunderMaster;
	static Mapper mapper;

	static Plugin plugin;

	static PlayerWeatherDirectory playerWeatherDirectory;

	public static WeatherConfig getWeatherConfig(){
		return weatherConfig;
	}
	
	public static TimeConfig getTimeConfig(){
		return timeConfig;
	}
	
	public static ThunderConfig getThunderConfig(){
		return thunderConfig;
	}
	
	public static MapperConfig getMapperConfig(){
		return mapperConfig;
	}
	
	public static ThunderMaster getThunderMaster(){
		return thunderMaster;
	}

	public static Mapper getMapper(){
		return mapper;
	}

	public static Plugin getPlugin(){
		return plugin;
	}
	
	public static PlayerWeatherDirectory getPlayerWeatherDirectory() {
		return playerWeatherDirectory;
	}
}
