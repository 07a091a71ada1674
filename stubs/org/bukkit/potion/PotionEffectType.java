// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.potion;

public enum PotionEffectType {
	/**
	 * Bukkit defines many more types.
	 */
	SLOW
}
