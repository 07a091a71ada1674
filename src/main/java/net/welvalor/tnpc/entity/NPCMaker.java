package net.welvalor.tnpc.entity;

import net.welvalor.tnpc.Main;

import org.bukkit.entity.LivingEntity;

/**
 * Handles the creation and maintenance of NPCs
 */
public class NPCMaker {
	/**
	 * Creates an NPC from specified instance of {@link NPC}
	 * 
	 * @param npc The instance of {@link NPC}
	 */
	public static void make(NPC npc) {
		// Adding the same NPC twice makes the ticker run its AI twice per tick.
		Main.npcs.add(npc);
	}
	
	/**
	 * Checks if a given instance of {@link LivingEntity} represents an NPC
	 * 
	 * @param entity The instance of {@link LivingEntity} to check
	 * @return True if it is a NPC or false if not
	 */
	public static boolean isNPC(LivingEntity entity) {
		boolean found = false;
		for(int i = 0; i < Main.npcs.size(); i++) {
			// Matches by reference, so only the exact entity object held by an NPC counts.
			if(Main.npcs.get(i).getEntity() == entity) {
				found = true;
				break;
			}
		}
		return found;
	}
	
	/**
	 * Gets an instance of {@link NPC} from a {@link LivingEntity} that represents
	 * an NPC
	 * 
	 * @param ent The instance of {@link LivingEntity} to get the {@link NPC} instance of
	 * @return The instance of {@link NPC} if it exists or null if it doesn't
	 */
	public static NPC getNPC(LivingEntity ent) {
		NPC npc = null;
		for(int i = 0; i < Main.npcs.size(); i++) {
			// Returns the first match, or null once the ticker has dropped a dead NPC.
			if(Main.npcs.get(i).getEntity() == ent) {
				npc = Main.npcs.get(i);
				break;
			}
		}
		return npc;
	}
}
