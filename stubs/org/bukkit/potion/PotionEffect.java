// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.potion;

public class PotionEffect {
	private final PotionEffectType type;
	
	// Nothing wears off in the stand-in, so duration and amplifier are not kept
	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
	}
	
	public PotionEffectType getType() {
		return type;
	}
}
