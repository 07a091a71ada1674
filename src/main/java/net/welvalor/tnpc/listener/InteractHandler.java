/*
 * Reacts to players right-clicking NPC villagers and to use of structure eggs. Blacksmith
 * villagers sell a House egg for one emerald and refund one emerald for an egg, while other
 * villagers say a random phrase. Using an egg on a block face builds its structure there,
 * teleports the player to the built location, plays an explosion effect and takes one egg. Eggs
 * are recognised only by their display name, and missing item meta ends handling through a caught
 * NullPointerException.
 */
package net.welvalor.tnpc.listener;

import java.util.Random;

import net.welvalor.tnpc.entity.NPCMaker;
import net.welvalor.tnpc.entity.NPCVillager;
import net.welvalor.tnpc.structure.Builder;
import net.welvalor.tnpc.structure.StructureEgg;
import net.welvalor.tnpc.structure.StructureType;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class InteractHandler implements Listener {
	/**
	 * One is picked at random for each right-click of a non-blacksmith villager, and say delivers
	 * it only to players within 3.5 by 2 by 3.5 blocks.
	 */
	private String[] phrases = {
		"Hi there.",
		"Have you seen the strange monsters?",
		"Hi",
		"Wassup?!",
		"I bet you 2 emeralds that you can't lose me!"
	};
	
	@EventHandler
	public void onPlayerInteractEntity(PlayerInteractEntityEvent event) {
		if(event.getRightClicked() instanceof LivingEntity) {
			if(NPCMaker.isNPC((LivingEntity) event.getRightClicked())) {
				if(NPCMaker.getNPC((LivingEntity) event.getRightClicked()) instanceof NPCVillager) {
					NPCVillager npc = (NPCVillager) NPCMaker.getNPC((LivingEntity) event.getRightClicked());
					
					Random random = new Random();
					
					// Cancelling stops the vanilla villager reaction for every NPC villager, not
					// only blacksmiths.
					event.setCancelled(true);
					
					// House egg give system
					
					// If it is a blacksmith
					if(npc.getEntity().getProfession() == Villager.Profession.BLACKSMITH) {
						// If player has an emerald
						if(event.getPlayer().getItemInHand().getType() == Material.EMERALD) {
							// If the item stack is less than 2, delete entire stack
							if(event.getPlayer().getItemInHand().getAmount() < 2) {
								// A stack of one is cleared whole rather than set to an amount of
								// zero.
								event.getPlayer().setItemInHand(null);
							} else {
								// Take 1 from emeralds in stack
								event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
							}
							
							// Say stuff
							npc.say("Thank you, here's your house!");
							npc.say("Remember, if you want a refund, just give me back the house!");
							// Give house egg
							event.getPlayer().getInventory().addItem(StructureEgg.create("House"));
						} else {
							// House egg refund system
							try {
								// If it's an egg
								if("\u00a76Spawn Building".equals(event.getPlayer().getItemInHand().getItemMeta().getDisplayName())) {
									// Take one egg
									if(event.getPlayer().getItemInHand().getAmount() < 2) {
										event.getPlayer().setItemInHand(null);
									} else {
										event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
									}
									// Give emerald
									event.getPlayer().getInventory().addItem(new ItemStack(Material.EMERALD));
									
									npc.say("Okay, here's a refund for your house.");
								}
							} catch(NullPointerException ex) {
								// Reached when the held item has no meta, such as an empty hand,
								// so the blacksmith repeats the offer; an item with meta but
								// another name gets no reply.
								npc.say("If you give me an emerald, I'll give you house!");
							}
						}
					} else {
						npc.say(phrases[random.nextInt(phrases.length)]);
					}
				}
			}
		}
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		if(event.getPlayer().getItemInHand() != null) {
			try {
				// Ignores cancelled events, spectators and clicks that hit no block; lore line
				// index 1 must name a StructureType.
				if("\u00a76Spawn Building".equals(event.getPlayer().getItemInHand().getItemMeta().getDisplayName()) && !event.isCancelled() && event.getPlayer().getGameMode() != GameMode.SPECTATOR && event.getClickedBlock() != null) {
					// The structure goes on the block next to the clicked face, and the player is
					// moved to the location that Builder.build's result reports.
					event.getPlayer().teleport(Builder.build(StructureType.getByName(event.getPlayer().getItemInHand().getItemMeta().getLore().get(1)), event.getClickedBlock().getRelative(event.getBlockFace()).getLocation()).getLocation());
					event.getPlayer().spigot().playEffect(event.getClickedBlock().getRelative(event.getBlockFace()).getLocation(), Effect.EXPLOSION_HUGE, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 3, 5);
					// Take one egg
					if(event.getPlayer().getItemInHand().getAmount() < 2) {
						event.getPlayer().setItemInHand(null);
					} else {
						event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
					}
				}
			} catch(NullPointerException e) {}
		}
	}
}
