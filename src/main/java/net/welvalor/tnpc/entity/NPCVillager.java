package net.welvalor.tnpc.entity;

import net.welvalor.tnpc.structure.House;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class NPCVillager implements NPC {
	private double walkSpeed = 0.3d;
	
	private Villager ent = null;
	
	private Entity following = null;
	
	private boolean jumpable = true;
	
	// The house this villager lives in
	private House house = null;
	
	/**
	 * Set only for children, which inherit the parent's house and are leashed to it.
	 */
	private NPCVillager parent = null;
	
	/**
	 * Each villager spawns at most one child in its life.
	 */
	private boolean spawnedChild = false;
	
	/**
	 * Set while nothing is followed and cleared whenever anything is nearby.
	 */
	private boolean goingHome = false;
	
	/**
	 * Creates an NPC based on the vanilla villager
	 * 
	 * @param loc The manual location to spawn it in
	 * @param parent The parent NPCVillager that may spawn the child (can be null)
	 */
	public NPCVillager(Location loc, NPCVillager parent) {
		// Spawn villager
		ent = (Villager) loc.getWorld().spawnEntity(loc, EntityType.VILLAGER);
		
		// Prevent from moving on it's own
		ent.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 255));
		
		this.parent = parent;
		if(this.parent != null) {
			// When spawned from doAI, the parent's house is always set, since spawning requires
			// it.
			house = this.parent.getHouse();
			ent.setBaby();
			ent.setLeashHolder(this.parent.getEntity());
		}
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
	public Villager getEntity() {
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
	
	public House getHouse() {
		return house;
	}
	
	@Override
	public void doAI() {
		// Check for nearby followable entities (within 6x4x6 of NPC)
		Entity[] nearby = ent.getNearbyEntities(6d, 4d, 6d).toArray(new Entity[0]);
		// Select only one entity
		if(nearby.length > 0) {
			// Prefers the last player listed, otherwise the first entity.
			following = nearby[0];
			for(int i = 0; i < nearby.length; i++) {
				if(nearby[i] instanceof Player) {
					following = nearby[i];
				}
			}
			
			goingHome = false;
			// Check if we can target nearby entity
			if(ent instanceof Monster && following instanceof LivingEntity && following.getType() != ent.getType()) {
				((Monster) ent).setTarget((LivingEntity) following);
			}
			
			// Check if we can spawn babies
			if(following.getType() == ent.getType() && ent.isAdult() && ((Villager) following).isAdult() && !spawnedChild && house != null) {
				// The child appears at the house, not beside the parent. The cast above holds
				// because the matched type is VILLAGER; the other adult need not be an NPC.
				NPCMaker.make(new NPCVillager(house.getLocation(), this));
				// Only spawn one child
				spawnedChild = true;
			}
		}
		
		// Check if followed entity is dead or too far away to care
		if(following != null) {
			// Beyond 15 blocks the target is dropped; if nothing is near on the next tick, the
			// villager heads home.
			if(following.isDead()) following = null;
			else if(following.getLocation().distance(ent.getLocation()) > 15.0) following = null;
		} else {
			goingHome = true;
		}
		
		if(ent.isOnGround()) {
			// Follow target, or walk home, if possible
			if(following != null || (goingHome && house != null)) {
				Vector walk = new Vector();
				Location targetLoc = null;
				if(goingHome) {
					if(house != null) {
						targetLoc = house.getLocation();
					} else {
						targetLoc = following.getLocation();
					}
				} else {
					targetLoc = following.getLocation();
				}
				Location ownLoc = ent.getLocation();
				
				
				if(targetLoc.getX() > ownLoc.getX()) walk.setX(walkSpeed);
				else if(targetLoc.getX() < ownLoc.getX()) walk.setX(-walkSpeed);
				if(targetLoc.getZ() > ownLoc.getZ()) walk.setZ(walkSpeed);
				else if(targetLoc.getZ() < ownLoc.getZ()) walk.setZ(-walkSpeed);
				if(targetLoc.getY() > ownLoc.getY())
					if(jumpable)	
						walk.setY(0.5d);
				
				// Pushing stops within 1.4 blocks so the villager halts at its target. This is a
				// 3D distance, so height counts too.
				if(ent.getLocation().distance(targetLoc) > 1.4) {
					ent.setVelocity(walk);
				}
			}
			
			// The first grounded tick builds a house where the villager stands. Children already
			// hold the parent's house and skip this.
			if(house == null) {
				house = new House(ent.getLocation());
				house.addResident(this);
				house.generate();
			}
			
			
			// A villager more than 100 blocks from home is teleported back. Location.distance
			// throws if the two are in different worlds.
			if(house.getLocation().distance(ent.getLocation()) > 100) {
				ent.teleport(house.getLocation());
			}
		}
	}
	
	/**
	 * Allows the NPC to place the specified block at its location
	 * 
	 * @param block The block to place
	 */
	public void place(Material block) {
		Location loc = ent.getLocation();
		ent.getWorld().getBlockAt(loc).setType(block);
	}
	
	public void jump() {
		// Keeps the horizontal velocity and replaces only the vertical part.
		ent.setVelocity(new Vector(ent.getVelocity().getX(), 0.5, ent.getVelocity().getZ()));
	}
	
	public void say(String msg) {
		// Only players within 3.5 blocks horizontally and 2 vertically hear it.
		Entity[] nearby = ent.getNearbyEntities(3.5d, 2d, 3.5d).toArray(new Entity[0]);
		for(int i = 0; i < nearby.length; i++) {
			if(nearby[i] instanceof Player) {
				Player player = (Player) nearby[i];
				String prefix = "";
				if(ent.getCustomName() != null) {
					prefix = ent.getCustomName();
				} else {
					if(ent.getProfession() == Villager.Profession.BLACKSMITH) {
						prefix = "Builder";
					} else if(ent.getProfession() == Villager.Profession.BUTCHER) {
						prefix = "Butcher";
					} else if(ent.getProfession() == Villager.Profession.FARMER) {
						prefix = "Peasant";
					} else if(ent.getProfession() == Villager.Profession.LIBRARIAN) {
						prefix = "Scientist";
					} else if(ent.getProfession() == Villager.Profession.PRIEST) {
						prefix = "Priest";
					}
					// A custom name is used as is. Only profession titles get the Baby prefix, and
					// unlisted professions give an empty title.
					if(!ent.isAdult()) prefix = "Baby " + prefix;
				}
				player.sendMessage(prefix + " : " + msg);
			}
		}
	}
}
