/*
 * Maps block positions to real coordinates and back around the configured origin, and collects the
 * configured worlds as their load events arrive, so registerEvents must run before those worlds
 * load.
 */
package eu.m724.realweather.mapper;

import eu.m724.realweather.GlobalConstants;
import eu.m724.wtapi.object.Coordinates;

import java.util.*;

import org.bukkit.*;
import org.bukkit.event.*;
import org.bukkit.event.world.WorldLoadEvent;
import org.bukkit.plugin.Plugin;

public class Mapper implements Listener {
	/**
	 * Read once at construction, so the mapper config must be set before a Mapper is made.
	 */
	private MapperConfig config = GlobalConstants.getMapperConfig();
	private List<World> worlds = new ArrayList<>();

	public void registerEvents(Plugin plugin){
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onWorldLoad(WorldLoadEvent event){
		if (config.worlds.contains(event.getWorld().getName())) worlds.add(event.getWorld());
	}

	public List<World> getWorlds(){ return worlds; }

	public Coordinates locationToCoordinates(Location location){
		// Latitude falls as z grows; with origin (52, 21) and scale 1000, x 2000 and z -1000 give
		// (53, 23).
		return new Coordinates(config.point.latitude() - location.getZ() / config.scale, config.point.longitude() + location.getX() / config.scale);
	}

	public Location coordinatesToLocation(World world, Coordinates coordinates){
		int x = (int) Math.round((coordinates.longitude() - config.point.longitude()) * config.scale);
		int z = (int) Math.round((config.point.latitude() - coordinates.latitude()) * config.scale);
		return new Location(world, x, world.getHighestBlockYAt(x, z), z);
	}
}
