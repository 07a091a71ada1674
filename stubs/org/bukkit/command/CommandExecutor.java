// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.command;

public interface CommandExecutor {
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
