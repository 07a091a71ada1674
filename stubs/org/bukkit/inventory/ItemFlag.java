// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.inventory;

public enum ItemFlag {
	HIDE_ENCHANTS
}
