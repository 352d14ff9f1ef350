// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	final Location location;
	public WeatherType playerWeather;
	public final List<String> messages = new ArrayList<>();
	public Player(Location location) { this.location = location; }
	public Location getLocation() { return location; }
	public void setPlayerWeather(WeatherType type) { playerWeather = type; }
	/**
	 * Records messages; Bukkit would send them to the client.
	 */
	public void sendMessage(String message) { messages.add(message); }
}
