/*
 * Holds a cobblestone house centred on a location, with fixed 7x6x7 bounds and a list of resident
 * NPCs. generate() builds relative to the current location, so setLocation only affects later
 * builds.
 */
package net.welvalor.tnpc.structure;

import java.util.ArrayList;

import net.welvalor.tnpc.Utils;
import net.welvalor.tnpc.entity.NPC;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.util.Vector;

public class House implements Structure {
	private Location location = null;
	private Vector bounds = new Vector();
	private ArrayList<NPC> residents = new ArrayList<NPC>();
	
	/**
	 * Creates a new House at a given location
	 * @param loc the location
	 */
	public House(Location loc) {
		// Set stuff up
		location = loc;
		// These match the offset spans in generate(): -3..+3 covers 7 blocks and -1..+4 covers 6.
		bounds.setX(7);
		bounds.setY(6);
		bounds.setZ(7);
	}
	
	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public void generate() {
		// Build structure
		Utils.fill(new Location(location.getWorld(), location.getX() - 3, location.getY() - 1, location.getZ() - 3), new Location(location.getWorld(), location.getX() + 3, location.getY() + 4, location.getZ() + 3), Material.COBBLESTONE);
		// Carving the interior after the solid fill leaves one-block walls, a floor at y-1 and a
		// roof at y+3..y+4.
		Utils.fill(new Location(location.getWorld(), location.getX() - 2, location.getY(), location.getZ() - 2), new Location(location.getWorld(), location.getX() + 2, location.getY() + 2, location.getZ() + 2), Material.AIR);
		// Must follow the air fill, or the carpet layer at y would be cleared.
		Utils.fill(new Location(location.getWorld(), location.getX() - 2, location.getY(), location.getZ() - 2), new Location(location.getWorld(), location.getX() + 2, location.getY(), location.getZ() + 2), Material.CARPET);
		// Cuts a two-high doorway through the +x wall.
		Utils.fill(new Location(location.getWorld(), location.getX() + 3, location.getY(), location.getZ()), new Location(location.getWorld(), location.getX() + 3, location.getY() + 1, location.getZ()), Material.AIR);
		// Sits in the lowest roof layer, directly above the centre.
		location.getWorld().getBlockAt(location.getBlockX(), location.getBlockY() + 3, location.getBlockZ()).setType(Material.GLOWSTONE);
	}

	@Override
	public NPC[] getResidents() {
		// Returns a new array, so changing it leaves the list untouched.
		return residents.toArray(new NPC[0]);
	}

	@Override
	public void addResident(NPC resident) {
		// Duplicates are not checked.
		residents.add(resident);
	}

	@Override
	public void removeResident(NPC resident) {
		// Removes only the first equal entry; absent NPCs are ignored.
		residents.remove(resident);
	}

	@Override
	public void setLocation(Location loc) {
		location = loc;
	}
	
	@Override
	public Vector getBounds() {
		// Returns the field itself, so caller changes alter this house's bounds.
		return bounds;
	}

	@Override
	public int getType() {
		return StructureType.HOUSE;
	}
}
