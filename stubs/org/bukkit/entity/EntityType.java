// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.entity;

public enum EntityType {
	VILLAGER, ZOMBIE, SKELETON, PIG, COW, ARROW, PLAYER;
	
	public static EntityType fromName(String name) {
		for(EntityType type : values()) {
			if(type.name().equalsIgnoreCase(name)) {
				return type;
			}
		}
		return null;
	}
}
