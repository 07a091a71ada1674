// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	private static Server server = null;
	
	public static Server getServer() {
		return server;
	}
	/**
	 * Sets the running server
	 * @param running the server
	 */
	public static void setServer(Server running) {
		// Replaces any earlier server; Bukkit's throws once one is set.
		server = running;
	}
	
	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}
}
