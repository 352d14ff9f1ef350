// Bukkit stand-in.
package org.bukkit;

import java.util.*;

public class World {
	final String name;
	public long time;
	public final List<Location> strikes = new ArrayList<>();
	public World(String name) { this.name = name; }
	public String getName() { return name; }
	public void setTime(long time) { this.time = time; }
	public void strikeLightning(Location location) { strikes.add(location); }
	/**
	 * Always 64, whereas Bukkit reads the terrain.
	 */
	public int getHighestBlockYAt(int x, int z) { return 64; }
}
