// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Defines no equals, so stacks compare by identity, unlike Bukkit, where equals compares type,
 * amount and meta.
 */
public class ItemStack {
	private final Material type;
	private int amount;
	private ItemMeta meta = null;
	private final Map<Enchantment, Integer> enchantments = new HashMap<Enchantment, Integer>();
	
	public ItemStack(Material type) {
		this(type, 1);
	}
	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}
	
	public Material getType() {
		return type;
	}
	public int getAmount() {
		return amount;
	}
	public void setAmount(int amount) {
		this.amount = amount;
	}
	
	// A copy, and none for air
	public ItemMeta getItemMeta() {
		if(type == Material.AIR) {
			return null;
		}
		return meta == null ? new ItemMeta() : new ItemMeta(meta);
	}
	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : new ItemMeta(meta);
		return true;
	}
	
	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}
	
	@Override
	public String toString() {
		return type + " x" + amount + (meta == null ? "" : " " + meta) + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
