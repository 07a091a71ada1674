// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private final boolean op;
	private GameMode gameMode = GameMode.SURVIVAL;
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<String> messages = new ArrayList<String>();
	
	public Player(Location loc, String name, boolean op) {
		super(loc, EntityType.PLAYER);
		this.name = name;
		this.op = op;
	}
	
	@Override
	public boolean isOp() {
		return op;
	}
	@Override
	public void sendMessage(String message) {
		// Also keeps the message for tests and echoes it to standard output.
		messages.add(message);
		System.out.println("<" + name + "> " + message);
	}
	/**
	 * Gets every message this player was sent, in order
	 * @return the messages
	 */
	public List<String> getMessages() {
		return messages;
	}
	
	public GameMode getGameMode() {
		return gameMode;
	}
	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}
	
	public PlayerInventory getInventory() {
		return inventory;
	}
	// The hand is slot 0
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(0);
		return item == null ? new ItemStack(Material.AIR) : item;
	}
	public void setItemInHand(ItemStack item) {
		inventory.setItem(0, item);
	}
	
	public Spigot spigot() {
		return new Spigot();
	}
	
	public class Spigot {
		/**
		 * Prints a line instead of showing particles, and every argument after the effect is
		 * ignored.
		 */
		public void playEffect(Location loc, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int particleCount, int radius) {
			System.out.println("<" + name + "> sees " + effect + " at " + loc);
		}
	}
}
