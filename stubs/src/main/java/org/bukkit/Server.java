// Bukkit stand-in.
package org.bukkit;

import java.io.File;
import java.util.*;
import java.util.logging.*;
import org.bukkit.entity.Player;
import org.bukkit.event.world.WorldLoadEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public record Server(PluginManager getPluginManager, BukkitScheduler getScheduler, List<Player> getOnlinePlayers) {
	public Server() { this(new PluginManager(), new BukkitScheduler(), new ArrayList<>()); }
	/**
	 * Takes a bare name and fires WorldLoadEvent at once, whereas Bukkit's createWorld takes a
	 * WorldCreator.
	 */
	public World createWorld(String name) throws ReflectiveOperationException {
		World world = new World(name);
		getPluginManager.callEvent(new WorldLoadEvent(world));
		return world;
	}
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		var plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.init(server, new File("plugins", description.get("name")));
		try { plugin.onEnable(); } catch (Throwable e) { Logger.getGlobal().log(Level.SEVERE, "Error enabling", e); }
		server.createWorld("world");
	}
}
