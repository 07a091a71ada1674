// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.MonsterEntity;
import org.bukkit.entity.Villager;

public class World {
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final List<Entity> entities = new ArrayList<Entity>();
	
	public Block getBlockAt(int x, int y, int z) {
		List<Integer> key = Arrays.asList(x, y, z);
		if(!blocks.containsKey(key)) {
			blocks.put(key, new Block(this, x, y, z));
		}
		return blocks.get(key);
	}
	public Block getBlockAt(Location loc) {
		return getBlockAt(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
	}
	
	/**
	 * Gets every entity that came into this world, in order; an entity's id is its index
	 * @return the entities
	 */
	public List<Entity> getEntities() {
		// The live list, removed entities too; Bukkit returns a new list without them.
		return entities;
	}
	
	public Entity spawnEntity(Location loc, EntityType type) {
		switch(type) {
			case VILLAGER:
				return new Villager(loc);
			case ZOMBIE:
			case SKELETON:
				return new MonsterEntity(loc, type);
			case PIG:
			case COW:
				return new LivingEntity(loc, type);
			case ARROW:
				return new Entity(loc, type);
			default:
				throw new IllegalArgumentException("Cannot spawn " + type);
		}
	}
}
