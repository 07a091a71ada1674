/*
 * Plugin entry point: on enable it starts a task that runs every tick, dropping NPCs whose entity
 * is gone or dead and calling doAI on the rest, then registers the interaction listener and the
 * tnpc command executor. The static npcs list is shared with NPCMaker, which appends to it and
 * searches it by entity identity.
 */
package net.welvalor.tnpc;

import java.util.ArrayList;

import net.welvalor.tnpc.entity.NPC;
import net.welvalor.tnpc.listener.InteractHandler;
import net.welvalor.tnpc.structure.Structure;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	private final InteractHandler interactHandler = new InteractHandler();
	
	/**
	 * Kept in insertion order; the ticker prunes entries whose entity is null or dead, so lookups
	 * through NPCMaker stop finding them one tick later.
	 */
	public static ArrayList<NPC> npcs = new ArrayList<NPC>();
	public static ArrayList<Structure> structs = new ArrayList<Structure>();
	
	@Override
	public void onEnable() {
		// Start AI 'ticker'
		Bukkit.getScheduler().runTaskTimer(this, new Runnable() {
			@Override
			public void run() {
				// Walk a copy: a child's spawn and the removal below change the list
				for(NPC npc : new ArrayList<NPC>(npcs)) {
					// Remove NPCs without a living entity
					if(npc.getEntity() == null || npc.getEntity().isDead()) {
						npcs.remove(npc);
					} else {
						npc.doAI();
					}
				}
			}
		}, 1l, 1l);
		
		getLogger().info("======================");
		getLogger().info("");
		getLogger().info("    I-Craft tNPC");
		getLogger().info("");
		getLogger().info("======================");
		getLogger().info("tNPC has been enabled.");
		
		PluginManager pm = getServer().getPluginManager();
		
		pm.registerEvents(interactHandler, this);
		
		getCommand("tnpc").setExecutor(new BaseCommand());
	}
	@Override
	public void onDisable() {
		getLogger().info("======================");
		getLogger().info("");
		getLogger().info("    I-Craft tNPC");
		getLogger().info("");
		getLogger().info("======================");
		getLogger().info("Disabled Mario.");
	}
}
