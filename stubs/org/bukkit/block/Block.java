// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int x, y, z;
	// The world is flat: dirt below y = 64, air from there up
	private Material type;
	
	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		type = y < 64 ? Material.DIRT : Material.AIR;
	}
	
	public Material getType() {
		return type;
	}
	public void setType(Material type) {
		this.type = type;
	}
	
	public Block getRelative(BlockFace face) {
		return world.getBlockAt(x + face.getModX(), y + face.getModY(), z + face.getModZ());
	}
	
	public Location getLocation() {
		return new Location(world, x, y, z);
	}
}
