// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.entity;

public interface Monster {
	public void setTarget(LivingEntity target);
	
	public LivingEntity getTarget();
}
