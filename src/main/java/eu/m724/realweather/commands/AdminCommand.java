/*
 * Answers the admin command with each module's enabled flag from the shared configs and the names
 * of the mapped worlds, and always returns true.
 */
package eu.m724.realweather.commands;

import eu.m724.realweather.GlobalConstants;

import org.bukkit.World;
import org.bukkit.command.*;

public class AdminCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		sender.sendMessage("Weather: " + GlobalConstants.getWeatherConfig().enabled + ", thunder: " + GlobalConstants.getThunderConfig().enabled
				+ ", time: " + GlobalConstants.getTimeConfig().enabled);
		// Lists only the worlds that the mapper picked up from world load events.
		sender.sendMessage("Mapped worlds: " + GlobalConstants.getMapper().getWorlds().stream().map(World::getName).toList());
		return true;
	}
}
