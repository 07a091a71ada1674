// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
	private String displayName = null;
	private List<String> lore = null;
	private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	
	public ItemMeta() {
	}
	/**
	 * Copies a meta
	 * @param meta the meta to copy
	 */
	public ItemMeta(ItemMeta meta) {
		displayName = meta.displayName;
		setLore(meta.lore);
		flags.addAll(meta.flags);
	}
	
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String name) {
		displayName = name;
	}
	public List<String> getLore() {
		return lore == null ? null : new ArrayList<String>(lore);
	}
	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}
	public void addItemFlags(ItemFlag... itemFlags) {
		for(ItemFlag flag : itemFlags) {
			flags.add(flag);
		}
	}
	
	@Override
	public String toString() {
		return displayName + " " + lore + " " + flags;
	}
}
