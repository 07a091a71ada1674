// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.command;

public interface CommandSender {
	public boolean isOp();
	
	public void sendMessage(String message);
}
