/*
 * When enabled, sets each mapped world's clock every second to the solar time at the map origin.
 */
package eu.m724.realweather.time;

import eu.m724.realweather.GlobalConstants;
import eu.m724.wtapi.object.Coordinates;

import java.time.*;

import org.bukkit.World;
import org.bukkit.plugin.Plugin;

public record TimeMaster(TimeConfig config) {
	public void init(){
		if (!config.enabled) return;
		Plugin plugin = GlobalConstants.getPlugin();
		// Seconds divided by 3.6 give ticks; adding 18000 and taking mod 24000 puts noon (43200 s,
		// 12000 ticks) at tick 6000.
		plugin.getServer().getScheduler().runTaskTimer(plugin, () -> {
			// Minecraft time 0 is 06:00
			long ticks = (long) (getSolarTime(GlobalConstants.getMapperConfig().point).toSecondOfDay() / 3.6 + 18000) % 24000;
			for (World world : GlobalConstants.getMapper().getWorlds()) world.setTime(ticks);
		}, 0, 20);
	}

	public static LocalTime getSolarTime(Coordinates coordinates){
		// The sun travels one degree every 240 seconds, so 21° E adds 84 minutes to UTC.
		return LocalTime.now(ZoneOffset.UTC).plusSeconds((long) (coordinates.longitude() * 240));
	}
}
