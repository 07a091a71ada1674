// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit;

public enum Material {
	/**
	 * Far fewer constants than Bukkit's, so valueOf throws on most real names.
	 */
	AIR, DIRT, COBBLESTONE, CARPET, GLOWSTONE, STONE_PICKAXE, EMERALD
}
