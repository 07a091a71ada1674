// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.entity;

import org.bukkit.Location;

/**
 * The one class behind every monster type
 */
public class MonsterEntity extends LivingEntity implements Monster {
	private LivingEntity target = null;
	
	public MonsterEntity(Location loc, EntityType type) {
		super(loc, type);
	}
	
	@Override
	public void setTarget(LivingEntity target) {
		this.target = target;
	}
	@Override
	public LivingEntity getTarget() {
		return target;
	}
	
	@Override
	public String toString() {
		return super.toString() + " target " + (target == null ? "none" : target.getEntityId());
	}
}
