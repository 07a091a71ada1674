package net.welvalor.tnpc.structure;

public class StructureType {
	/**
	 * The IDs that getByName returns
	 */
	public static int HOUSE = 0;
	
	public static int TOWN_HALL = 1;
	
	/**
	 * Returns an ID from a structure's name
	 * @param name the name
	 * @return the ID (returns -1 if not found)
	 */
	public static int getByName(String name) {
		int id = -1;
		// Matching ignores case; a null name throws instead of returning -1.
		if(name.equalsIgnoreCase("House")) {
			id = HOUSE;
		}
		else if(name.equalsIgnoreCase("Town Hall")) {
			id = TOWN_HALL;
		}
		return id;
	}
}
