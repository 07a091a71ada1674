/*
 * Runs the plug-in's command, listeners and per-tick work against the stub server, then checks the
 * world, the NPC list and Steve's inventory and messages. Helpers send every action down the same
 * paths as the game: commands through dispatchCommand, clicks and block use through the plugin
 * manager's events, and time through Server.tick. Main.npcs is static and outlives each test, so
 * setUp clears it before a new server enables the plug-in. Block checks rely on the stub world,
 * where untouched blocks are dirt below y = 64 and air from there up.
 */
package net.welvalor.tnpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import net.welvalor.tnpc.entity.NPC;
import net.welvalor.tnpc.entity.NPCMaker;
import net.welvalor.tnpc.entity.NPCVillager;
import net.welvalor.tnpc.structure.StructureEgg;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager.Profession;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the plug-in as the stand-in server loads it from plugin.yml, with Steve at 0.5 64 0.5
 */
public class TNPCTest {
	private Server server;
	private Player steve;
	
	@Before
	public void setUp() throws ReflectiveOperationException {
		Main.npcs.clear();
		// Creating the Server also registers it with Bukkit and enables the plug-in. It must come
		// before Steve, whose location needs its world.
		server = new Server();
		steve = new Player(at(0.5, 64, 0.5), "Steve", true);
	}
	
	private Location at(double x, double y, double z) {
		return new Location(server.getWorld(), x, y, z);
	}
	
	private Material block(int x, int y, int z) {
		return server.getWorld().getBlockAt(x, y, z).getType();
	}
	
	/**
	 * Assumes the command appends the new NPC to the end of Main.npcs. If nothing was spawned,
	 * this returns the previous NPC, or throws when the list is empty.
	 */
	private NPC spawn(String line) {
		server.dispatchCommand(steve, line);
		return Main.npcs.get(Main.npcs.size() - 1);
	}
	
	/**
	 * The stub gives each villager a random profession, so tests that depend on one set it after
	 * spawning.
	 */
	private NPCVillager villager(Profession profession) {
		NPCVillager npc = (NPCVillager) spawn("tnpc");
		npc.getEntity().setProfession(profession);
		return npc;
	}
	
	/**
	 * Returns whether any listener cancelled the click; the tests read a cancelled click as one
	 * the plug-in handled.
	 */
	private boolean click(NPC npc) {
		PlayerInteractEntityEvent event = new PlayerInteractEntityEvent(steve, npc.getEntity());
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}
	
	/**
	 * Always uses the top face of the block.
	 */
	private void useOn(int x, int y, int z) {
		server.getPluginManager().callEvent(new PlayerInteractEvent(steve, server.getWorld().getBlockAt(x, y, z), BlockFace.UP));
	}
	
	@Test
	public void enablingRegistersCommandListenerAndTicker() {
		NPCVillager npc = (NPCVillager) spawn("tnpc");
		// The click is cancelled before any tick has run, and the house only exists after one
		// tick, so both the listener and the ticking task were registered on enable.
		assertTrue(click(npc));
		assertNull(npc.getHouse());
		server.tick();
		assertNotNull(npc.getHouse());
	}
	
	@Test
	public void commandSpawnsNPCOfLivingTypeOrElseVillager() {
		LivingEntity pig = spawn("tnpc pig").getEntity();
		assertEquals(EntityType.PIG, pig.getType());
		// Zero distance with zero tolerance: the NPC stands exactly at Steve's location.
		assertEquals(0, pig.getLocation().distance(steve.getLocation()), 0);
		assertTrue(pig.hasPotionEffect(PotionEffectType.SLOW));
		assertTrue(NPCMaker.isNPC(pig));
		// No argument, an unknown name and a non-living type all fall back to a villager.
		for(String line : new String[] {"tnpc", "tnpc dragon", "tnpc arrow"}) {
			assertTrue(spawn(line) instanceof NPCVillager);
		}
		// One pig plus three villagers.
		assertEquals(4, Main.npcs.size());
	}
	
	@Test
	public void commandRefusesOthersThanOpPlayers() {
		// Alex is not op, so he gets only the refusal and no NPC is added.
		Player guest = new Player(at(0.5, 64, 0.5), "Alex", false);
		server.dispatchCommand(guest, "tnpc pig");
		assertEquals(Arrays.asList("You do not have permission to do this"), guest.getMessages());
		assertTrue(Main.npcs.isEmpty());
	}
	
	@Test
	public void monsterTargetsAndWalksToNearbyPlayer() {
		NPC zombie = spawn("tnpc zombie");
		// Steve ends up 3 blocks east and 3 north of the zombie at 0.5 64 0.5, and the expected
		// velocity is 0.3 and -0.3, with the same signs as that offset.
		steve.teleport(at(3.5, 64, -2.5));
		server.tick();
		assertSame(steve, ((Monster) zombie.getEntity()).getTarget());
		assertEquals(0.3, zombie.getEntity().getVelocity().getX(), 0);
		assertEquals(-0.3, zombie.getEntity().getVelocity().getZ(), 0);
	}
	
	@Test
	public void villagerBuildsItsHouseAndIsTakenBackFromFarAway() {
		NPCVillager npc = (NPCVillager) spawn("tnpc");
		server.tick();
		// With the villager at block 0 64 0, these corners bound the house: x and z run from -3 to
		// 3, and y from 63 to 68.
		assertEquals(Material.COBBLESTONE, block(-3, 63, -3));
		assertEquals(Material.COBBLESTONE, block(3, 68, 3));
		assertEquals(Material.CARPET, block(-2, 64, 2));
		assertEquals(Material.AIR, block(2, 66, -2));
		assertEquals(Material.GLOWSTONE, block(0, 67, 0));
		// The east wall has an opening at 3 65 0, while 3 66 0 above it and 3 64 1 beside it stay
		// cobblestone.
		assertEquals(Material.AIR, block(3, 65, 0));
		assertEquals(Material.COBBLESTONE, block(3, 66, 0));
		assertEquals(Material.COBBLESTONE, block(3, 64, 1));
		// After a move 200 blocks away and one tick, the villager must stand exactly on its house
		// location.
		npc.getEntity().teleport(at(200.5, 64, 0.5));
		server.tick();
		assertEquals(0, npc.getEntity().getLocation().distance(npc.getHouse().getLocation()), 0);
	}
	
	@Test
	public void villagersSideBySideHaveOneChildEachAtHome() {
		NPCVillager parent = (NPCVillager) spawn("tnpc");
		spawn("tnpc");
		steve.teleport(at(50, 64, 50));
		server.tick();
		server.tick();
		// Both parents ran their AI on the tick the first child came
		assertEquals(4, Main.npcs.size());
		server.tick();
		// A third tick adds nothing: two parents and two children stay at four.
		assertEquals(4, Main.npcs.size());
		// Entity ids are list indexes: Steve is 0, the parents are 1 and 2, and 3 is the first
		// child.
		NPC child = NPCMaker.getNPC((LivingEntity) server.getWorld().getEntities().get(3));
		assertFalse(((NPCVillager) child).getEntity().isAdult());
		// The child is leashed to the first parent and placed exactly at that parent's house.
		assertSame(parent.getEntity(), child.getEntity().getLeashHolder());
		assertEquals(0, child.getEntity().getLocation().distance(parent.getHouse().getLocation()), 0);
	}
	
	@Test
	public void blacksmithTradesEggForEmerald() {
		NPCVillager smith = villager(Profession.BLACKSMITH);
		steve.setItemInHand(new ItemStack(Material.EMERALD));
		assertTrue(click(smith));
		// The emptied hand is the first free slot, so the egg lands there
		assertEquals("\u00a76Spawn Building", steve.getItemInHand().getItemMeta().getDisplayName());
		assertEquals("House", steve.getItemInHand().getItemMeta().getLore().get(1));
		assertEquals(Arrays.asList("Builder : Thank you, here's your house!", "Builder : Remember, if you want a refund, just give me back the house!"), steve.getMessages());
		steve.setItemInHand(new ItemStack(Material.EMERALD, 3));
		click(smith);
		// The three-emerald stack stays in the hand at two, so the egg, a stone pickaxe item, goes
		// to slot 1, the first empty slot.
		assertEquals(2, steve.getItemInHand().getAmount());
		assertEquals(Material.STONE_PICKAXE, steve.getInventory().getItem(1).getType());
	}
	
	@Test
	public void blacksmithRefundsEggAndHintsAnEmptyHand() {
		NPCVillager smith = villager(Profession.BLACKSMITH);
		steve.setItemInHand(StructureEgg.create("House"));
		click(smith);
		assertEquals(Material.EMERALD, steve.getItemInHand().getType());
		// Refunding a single egg puts the emerald in the hand and adds nothing to slot 1.
		assertNull(steve.getInventory().getItem(1));
		// An empty hand gets the hint message instead of a trade.
		steve.setItemInHand(null);
		click(smith);
		assertEquals(Arrays.asList("Builder : Okay, here's a refund for your house.", "Builder : If you give me an emerald, I'll give you house!"), steve.getMessages());
		// One egg of a stack is refunded
		ItemStack eggs = StructureEgg.create("House");
		eggs.setAmount(2);
		steve.setItemInHand(eggs);
		click(smith);
		// The same stack object stays in the hand, one lower.
		assertSame(eggs, steve.getItemInHand());
		assertEquals(1, eggs.getAmount());
	}
	
	@Test
	public void otherVillagersChatUnderTheirTitle() {
		assertTrue(click(villager(Profession.FARMER)));
		// Only the title prefix is fixed; the text after it can vary.
		assertTrue(steve.getMessages().get(0).matches("Peasant : .+"));
	}
	
	@Test
	public void houseEggBuildsHouseOnClickedFace() {
		steve.setItemInHand(StructureEgg.create("House"));
		// Using the top of 10 63 10 builds around 10 64 10: glowstone at y 67, a cobblestone
		// corner three blocks out at 7 63 7, and Steve moved to 10 64 10.
		useOn(10, 63, 10);
		assertEquals(Material.GLOWSTONE, block(10, 67, 10));
		assertEquals(Material.COBBLESTONE, block(7, 63, 7));
		assertEquals(0, steve.getLocation().distance(at(10, 64, 10)), 0);
		// The single egg is used up, and the stub shows the empty hand as an air stack.
		assertEquals(Material.AIR, steve.getItemInHand().getType());
		// One egg of a stack is used
		ItemStack eggs = StructureEgg.create("House");
		eggs.setAmount(2);
		steve.setItemInHand(eggs);
		useOn(30, 63, 30);
		assertSame(eggs, steve.getItemInHand());
		assertEquals(1, eggs.getAmount());
	}
	
	@Test
	public void otherStructureEggsAndSpectatorsBuildNothing() {
		ItemStack egg = StructureEgg.create("Town Hall");
		steve.setItemInHand(egg);
		useOn(10, 63, 10);
		// A structure name other than House builds nothing and leaves the very same stack in the
		// hand.
		assertSame(egg, steve.getItemInHand());
		steve.setGameMode(GameMode.SPECTATOR);
		steve.setItemInHand(StructureEgg.create("House"));
		useOn(20, 63, 20);
		assertEquals(Material.AIR, block(10, 67, 10));
		assertEquals(Material.AIR, block(20, 67, 20));
		// In spectator mode the house egg is kept, still a stone pickaxe, and nothing is built.
		assertEquals(Material.STONE_PICKAXE, steve.getItemInHand().getType());
	}
}
