// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	Server server;
	File dataFolder;
	public void init(Server server, File dataFolder) { this.server = server; this.dataFolder = dataFolder; }
	public Logger getLogger() { return Logger.getGlobal(); }
	public File getDataFolder() { return dataFolder; }
	public Server getServer() { return server; }
	/**
	 * Returns a new command on each call, whereas Bukkit returns the registered one or null.
	 */
	public Command getCommand(String name) { return new Command(); }
	public InputStream getResource(String path) { return getClass().getClassLoader().getResourceAsStream(path); }
	public void onEnable() {}
}
