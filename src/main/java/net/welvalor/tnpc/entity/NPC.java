package net.welvalor.tnpc.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

/**
 * Represents an NPC
 */
public interface NPC {
	/**
	 * Gets the walk speed of the NPC
	 * 
	 * @return The walk speed
	 */
	public double getWalkSpeed();
	/**
	 * Sets the walk speed of the NPC
	 * 
	 * @param speed The new walk speed
	 */
	public void setWalkSpeed(double speed);
	/**
	 * Gets the {@link LivingEntity} that represents the NPC
	 * 
	 * @return The {@link LivingEntity} if available, null if not
	 */
	public LivingEntity getEntity();
	/**
	 * Gets the {@link Entity} that this NPC is currently following
	 * 
	 * @return The {@link Entity} if available, null if not
	 */
	public Entity getFollowing();
	/**
	 * Sets a {@link Entity} for this NPC to follow
	 * 
	 * @param following {@link Entity} for the NPC to follow
	 */
	public void setFollowing(Entity following);
	/**
	 * Gets if the NPC can jump while following something
	 * 
	 * @return True if can or false if not
	 */
	public boolean canJump();
	/**
	 * Sets if the NPC can jump while following something
	 * 
	 * @param jump True if can or false if not
	 */
	public void setCanJump(boolean jump);
	
	/**
	 * The method called each tick that defines the NPC's
	 * behavior 
	 */
	public void doAI();
}
