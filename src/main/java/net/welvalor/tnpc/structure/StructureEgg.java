/*
 * Makes a stone pickaxe item labelled to spawn the named building, enchanted with its enchantment
 * line hidden so only the glint shows.
 */
package net.welvalor.tnpc.structure;

import net.welvalor.tnpc.Utils;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class StructureEgg {
	public static ItemStack create(String type) {
		// The type name becomes the middle lore line.
		ItemStack egg = Utils.createItem(Material.STONE_PICKAXE, 1, "§6Spawn Building", new String[] {"Spawns a ", type, " when used on a block"});
		egg.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 0);
		// getItemMeta returns a copy, so it has to be written back
		ItemMeta meta = egg.getItemMeta();
		// When meta is null the item keeps a visible enchantment.
		if(meta != null) {
			meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			egg.setItemMeta(meta);
		}
		return egg;
	}
}
