/*
 * Reads the mapped world names, the real coordinates of the block origin, and the scale in blocks
 * per degree from a YAML configuration.
 */
package eu.m724.realweather.mapper;

import eu.m724.wtapi.object.Coordinates;

import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

public class MapperConfig {
	public List<String> worlds;
	public Coordinates point;
	public double scale;

	public static MapperConfig fromConfiguration(YamlConfiguration configuration){
		MapperConfig mapperConfig = new MapperConfig();
		mapperConfig.worlds = configuration.getStringList("worlds");
		mapperConfig.point = new Coordinates(configuration.getDouble("latitude"), configuration.getDouble("longitude"));
		// The mapper divides by this value, so it must not be 0.
		mapperConfig.scale = configuration.getDouble("scale");
		return mapperConfig;
	}
}
