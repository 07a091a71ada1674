// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit;

public enum Effect {
	EXPLOSION_HUGE
}
