// Bukkit stand-in.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	long now;
	/**
	 * Returns no BukkitTask, unlike Bukkit.
	 */
	public void runTaskTimer(Plugin plugin, Runnable task, long delay, long period) { tasks.put(task, new long[] { now + delay, period }); }
	public void tick() {
		now++;
		tasks.forEach((task, times) -> { if (times[0] <= now) { times[0] = now + times[1]; task.run(); } });
	}
}
