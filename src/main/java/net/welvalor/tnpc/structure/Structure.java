package net.welvalor.tnpc.structure;

import net.welvalor.tnpc.entity.NPC;

import org.bukkit.Location;
import org.bukkit.util.Vector;

/**
 * Implementations report their type as a StructureType ID and their size as a bounding box vector.
 */
public interface Structure {
	/**
	 * Gets the structure's location
	 * @return the location
	 */
	public Location getLocation();
	
	/**
	 * Moves the structure to a new location
	 * @param loc the location
	 */
	public void setLocation(Location loc);
	
	/**
	 * Generates the structure
	 */
	public void generate();
	
	/**
	 * Returns the residents of this structure
	 * @return the residents
	 */
	public NPC[] getResidents();
	
	/**
	 * Adds a resident
	 * @param resident the resident to add
	 */
	public void addResident(NPC resident);
	
	/**
	 * Removes a resident
	 * @param resident the resident to remove
	 */
	public void removeResident(NPC resident);
	
	/**
	 * Gets the structure's bounding box
	 * @return the bounds
	 */
	public Vector getBounds();
	
	/**
	 * Returns what type of structure this is
	 * @return the type from StructureType
	 */
	public int getType();
}
