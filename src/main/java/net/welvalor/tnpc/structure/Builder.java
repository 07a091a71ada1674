/*
 * Turns a StructureType ID into a structure at a location, generating houses at once; other IDs
 * return null.
 */
package net.welvalor.tnpc.structure;

import org.bukkit.Location;

public class Builder {
	/**
	 * Builds a new structure
	 * @return the structure
	 */
	public static Structure build(int type, Location location) {
		Structure st = null;
		
		if(type == StructureType.HOUSE) {
			House h = new House(location);
			h.generate();
			st = h;
		}
		else if(type == StructureType.TOWN_HALL) {
			
		}
		
		// Still null unless the type matched HOUSE.
		return st;
	}
}
