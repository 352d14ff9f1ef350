/*
 * Tells a player the solar time at the real longitude under them; other senders are refused.
 */
package eu.m724.realweather.commands;

import eu.m724.realweather.GlobalConstants;
import eu.m724.realweather.time.TimeMaster;

import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class LocalTimeCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		// %tR formats the time as 24-hour HH:MM, dropping the seconds.
		if (sender instanceof Player player) player.sendMessage(String.format("Solar time here: %tR", TimeMaster.getSolarTime(GlobalConstants.getMapper().locationToCoordinates(player.getLocation()))));
		else sender.sendMessage("Players only");
		return true;
	}
}
