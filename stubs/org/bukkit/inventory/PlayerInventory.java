// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.inventory;

public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];
	
	public ItemStack getItem(int slot) {
		return slots[slot];
	}
	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}
	
	// Each stack goes into the first empty slot
	public void addItem(ItemStack... items) {
		// Bukkit merges into like stacks first.
		for(ItemStack item : items) {
			for(int i = 0; i < slots.length; i++) {
				if(slots[i] == null) {
					slots[i] = item;
					break;
				}
			}
		}
	}
	
	@Override
	public String toString() {
		String s = "inventory:";
		for(int i = 0; i < slots.length; i++) {
			if(slots[i] != null) {
				s += " [" + i + "] " + slots[i];
			}
		}
		return s;
	}
}
