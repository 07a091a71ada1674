package net.welvalor.tnpc;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Utils {
	/**
	 * Creates an item with a display name and lore
	 * @param type the material
	 * @param amount the amount
	 * @param name the display name
	 * @param lore the lore lines
	 * @return the item
	 */
	public static ItemStack createItem(Material type, int amount, String name, String[] lore) {
		ItemStack item = new ItemStack(type, amount);
		// getItemMeta returns a copy, so it has to be written back
		ItemMeta meta = item.getItemMeta();
		// The type must not be air, whose meta is null.
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * Sets every block between two corners, both included, to a material
	 * @param from one corner
	 * @param to the opposite corner
	 * @param type the material
	 */
	public static void fill(Location from, Location to, Material type) {
		// Corners may come in any order and both ends count: -3 63 -3 and 3 68 3 set 7 × 6 × 7 =
		// 294 blocks, all in from's world.
		for(int x = Math.min(from.getBlockX(), to.getBlockX()); x <= Math.max(from.getBlockX(), to.getBlockX()); x++) {
			for(int y = Math.min(from.getBlockY(), to.getBlockY()); y <= Math.max(from.getBlockY(), to.getBlockY()); y++) {
				for(int z = Math.min(from.getBlockZ(), to.getBlockZ()); z <= Math.max(from.getBlockZ(), to.getBlockZ()); z++) {
					from.getWorld().getBlockAt(x, y, z).setType(type);
				}
			}
		}
	}
}
