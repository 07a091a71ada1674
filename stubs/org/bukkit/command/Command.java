// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.command;

/**
 * A command declared in plugin.yml
 */
public class Command {
	private CommandExecutor executor = null;
	
	public CommandExecutor getExecutor() {
		return executor;
	}
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
