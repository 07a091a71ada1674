// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit;

public class Location {
	private final World world;
	/**
	 * Unlike Bukkit's Location, which has setters plus yaw and pitch, these fields are final.
	 */
	private final double x, y, z;
	
	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public World getWorld() {
		return world;
	}
	public double getX() {
		return x;
	}
	public double getY() {
		return y;
	}
	public double getZ() {
		return z;
	}
	public int getBlockX() {
		return (int) Math.floor(x);
	}
	public int getBlockY() {
		return (int) Math.floor(y);
	}
	public int getBlockZ() {
		return (int) Math.floor(z);
	}
	
	public double distance(Location o) {
		if(o.world != world) {
			throw new IllegalArgumentException("Cannot measure distance between worlds");
		}
		return Math.sqrt((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z));
	}
	
	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
