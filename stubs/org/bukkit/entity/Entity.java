// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	private final int id;
	private final EntityType type;
	private Location location;
	// Stored only: nothing moves an entity but teleport
	private Vector velocity = new Vector();
	private boolean dead = false;
	
	public Entity(Location loc, EntityType type) {
		this.type = type;
		location = loc;
		id = loc.getWorld().getEntities().size();
		loc.getWorld().getEntities().add(this);
	}
	
	public int getEntityId() {
		return id;
	}
	public EntityType getType() {
		return type;
	}
	public World getWorld() {
		return location.getWorld();
	}
	// Locations are never changed, so the entity's own is as good as a copy
	public Location getLocation() {
		return location;
	}
	public boolean teleport(Location loc) {
		location = loc;
		return true;
	}
	public Vector getVelocity() {
		return velocity;
	}
	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}
	public boolean isDead() {
		return dead;
	}
	public void remove() {
		// Only marks the entity dead. It stays in the world's list, unlike in Bukkit, so ids keep
		// matching indexes.
		dead = true;
	}
	/**
	 * Always null here, while Bukkit returns the name once one is set.
	 */
	public String getCustomName() {
		return null;
	}
	
	public boolean isOnGround() {
		// Counts as on the ground whenever the block under the feet is not air, instead of using
		// Bukkit's physics.
		return getWorld().getBlockAt(location.getBlockX(), location.getBlockY() - 1, location.getBlockZ()).getType() != Material.AIR;
	}
	
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> nearby = new ArrayList<Entity>();
		for(Entity e : getWorld().getEntities()) {
			Location loc = e.getLocation();
			if(e != this && !e.isDead() && Math.abs(loc.getX() - location.getX()) <= x && Math.abs(loc.getY() - location.getY()) <= y && Math.abs(loc.getZ() - location.getZ()) <= z) {
				nearby.add(e);
			}
		}
		return nearby;
	}
	
	@Override
	public String toString() {
		return id + " " + type + " at " + location + " velocity " + velocity + (dead ? " dead" : "");
	}
}
