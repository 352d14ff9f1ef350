/*
 * Tells a player the real latitude and longitude that the mapper gives for their block position;
 * other senders are refused, and the command always reports success.
 */
package eu.m724.realweather.commands;

import eu.m724.realweather.GlobalConstants;
import eu.m724.wtapi.object.Coordinates;

import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class GeoCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		if (sender instanceof Player player) {
			Coordinates coordinates = GlobalConstants.getMapper().locationToCoordinates(player.getLocation());
			player.sendMessage("Latitude: " + coordinates.latitude() + ", longitude: " + coordinates.longitude());
		} else sender.sendMessage("Players only");
		return true;
	}
}
