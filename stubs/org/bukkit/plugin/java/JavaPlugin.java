// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	private String name = null;
	
	/**
	 * Names the plug-in as its plugin.yml does; called by the server that loads it
	 * @param name the name
	 */
	public final void init(String name) {
		this.name = name;
	}
	
	public Server getServer() {
		return Bukkit.getServer();
	}
	public Logger getLogger() {
		return Logger.getLogger(name);
	}
	public Command getCommand(String name) {
		return getServer().getPluginCommand(name);
	}
	
	public void onEnable() {
	}
	public void onDisable() {
	}
}
