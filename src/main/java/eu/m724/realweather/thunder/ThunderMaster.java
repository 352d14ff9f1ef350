/*
 * When enabled, schedules a repeating task that takes the provider's latest strikes and strikes
 * lightning at the matching surface block in every mapped world; when disabled, it schedules
 * nothing.
 */
package eu.m724.realweather.thunder;

import eu.m724.realweather.GlobalConstants;
import eu.m724.realweather.mapper.Mapper;
import eu.m724.wtapi.object.Coordinates;
import eu.m724.wtapi.provider.ThunderProvider;

import org.bukkit.World;
import org.bukkit.plugin.Plugin;

public record ThunderMaster(ThunderConfig config) {
	public void init(){
		if (!config.enabled) return;
		// Each init call makes its own provider and its own task.
		ThunderProvider provider = new ThunderProvider();
		Mapper mapper = GlobalConstants.getMapper();
		Plugin plugin = GlobalConstants.getPlugin();
		plugin.getServer().getScheduler().runTaskTimer(plugin, () -> {
			for (Coordinates strike : provider.getStrikes())
				for (World world : mapper.getWorlds()) world.strikeLightning(mapper.coordinatesToLocation(world, strike));
		}, 0, config.refreshPeriod);
	}
}
