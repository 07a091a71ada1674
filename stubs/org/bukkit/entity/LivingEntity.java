// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {
	private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
	private Entity leashHolder = null;
	
	public LivingEntity(Location loc, EntityType type) {
		super(loc, type);
	}
	
	public boolean addPotionEffect(PotionEffect effect) {
		return effects.add(effect);
	}
	public boolean hasPotionEffect(PotionEffectType type) {
		for(PotionEffect effect : effects) {
			if(effect.getType() == type) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Always succeeds here; Bukkit can refuse a holder and return false.
	 */
	public boolean setLeashHolder(Entity holder) {
		leashHolder = holder;
		return true;
	}
	public Entity getLeashHolder() {
		return leashHolder;
	}
}
