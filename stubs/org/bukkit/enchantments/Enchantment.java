// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.enchantments;

public enum Enchantment {
	PROTECTION_ENVIRONMENTAL
}
