package net.welvalor.tnpc.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Monster;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class NPCEntity implements NPC {
	/**
	 * Speed applied on each horizontal axis while the entity is on the ground.
	 */
	private double walkSpeed = 0.3d;
	
	private LivingEntity ent = null;
	
	private Entity following = null;
	
	private boolean jumpable = false;
	
	/**
	 * The entity is spawned before its type is checked, so a non-living spawn exists briefly and
	 * is removed before the exception.
	 */
	public NPCEntity(EntityType type, Location loc) {
		// Spawn entity of type given, which must be living
		Entity spawned = loc.getWorld().spawnEntity(loc, type);
		try {
			ent = (LivingEntity) spawned;
		} catch(ClassCastException e) {
			// Leave no stray entity behind
			spawned.remove();
			// BaseCommand catches this and spawns a villager instead.
			throw new IllegalArgumentException("Type must be a LivingEntity");
		}
		
		// Prevent from moving on it's own
		ent.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 255));
	}
	
	@Override
	public double getWalkSpeed() {
		return walkSpeed;
	}
	@Override
	public void setWalkSpeed(double speed) {
		walkSpeed = speed;
	}
	
	@Override
	public LivingEntity getEntity() {
		return ent;
	}
	@Override
	public boolean canJump() {
		return jumpable;
	}
	@Override
	public void setCanJump(boolean jump) {
		jumpable = jump;
	}
	@Override
	public Entity getFollowing() {
		return following;
	}
	@Override
	public void setFollowing(Entity following) {
		this.following = following;
	}
	
	@Override
	public void doAI() {
		
		// Check if followed entity is dead
		if(following != null && following.isDead()) following = null;
		
		// Check for nearby followable entities (within 6x4x6 of NPC)
		Entity[] nearby = ent.getNearbyEntities(6d, 4d, 6d).toArray(new Entity[0]);
		// Select only one entity
		if(nearby.length > 0) {
			// Takes whichever entity the query lists first, and replaces any current target on
			// every tick that finds one.
			following = nearby[0];
			
			// Check if we can target nearby entity
			if(ent instanceof Monster && following instanceof LivingEntity && following.getType() != ent.getType()) {
				((Monster) ent).setTarget((LivingEntity) following);
			}
		}
		
		
		// Velocity is set only while grounded, so an upward push keeps its arc until the entity
		// lands.
		if(ent.isOnGround()) {
			// Follow target if possible
			if(following != null) {
				Vector walk = new Vector();
				Location targetLoc = following.getLocation();
				Location ownLoc = ent.getLocation();
				
				
				// Each axis moves at full speed whatever the distance: a target at +5 X and -2 Z
				// gives velocity (0.3, y, -0.3).
				if(targetLoc.getX() > ownLoc.getX()) walk.setX(walkSpeed);
				else if(targetLoc.getX() < ownLoc.getX()) walk.setX(-walkSpeed);
				if(targetLoc.getZ() > ownLoc.getZ()) walk.setZ(walkSpeed);
				else if(targetLoc.getZ() < ownLoc.getZ()) walk.setZ(-walkSpeed);
				// A higher target always gets a fixed 0.5 upward push.
				if(targetLoc.getY() > ownLoc.getY()) walk.setY(0.5d);
				
				ent.setVelocity(walk);
			}
		}
	}
}
