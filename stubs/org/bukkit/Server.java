// Stand-in for a Minecraft server running Bukkit, not part of the plug-in (see README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final World world = new World();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final JavaPlugin plugin;
	
	/**
	 * Loads the plug-in that plugin.yml on the classpath names, registers its commands and enables it
	 * @throws ReflectiveOperationException if its main class can't be created
	 */
	@SuppressWarnings("unchecked")
	public Server() throws ReflectiveOperationException {
		Bukkit.setServer(this);
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for(String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new Command());
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init((String) description.get("name"));
		plugin.onEnable();
	}
	
	/**
	 * One world, got without a name; Bukkit's getWorld takes a name or UUID.
	 */
	public World getWorld() {
		return world;
	}
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	public BukkitScheduler getScheduler() {
		return scheduler;
	}
	public Command getPluginCommand(String name) {
		return commands.get(name);
	}
	
	/**
	 * Runs a command line as typed by a sender, without its slash
	 * @param sender who typed it
	 * @param line the label and its arguments
	 * @return what the command's executor answered, false for an unknown command
	 */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if(command == null || command.getExecutor() == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	
	/**
	 * Advances the server one tick
	 */
	public void tick() {
		// Only scheduled tasks run; unlike a real server, nothing in the world changes by itself.
		scheduler.tick();
	}
	
	/**
	 * Disables the plug-in
	 */
	public void disable() {
		plugin.onDisable();
	}
	
	/**
	 * Starts a flat world with the op player Steve and the plug-in, then takes lines from standard input (see README)
	 * @param args not used
	 * @throws Exception if the plug-in can't be loaded or input can't be read
	 */
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		Server server = new Server();
		World world = server.getWorld();
		Player steve = new Player(new Location(world, 0.5, 64, 0.5), "Steve", true);
		CommandSender console = new CommandSender() {
			@Override
			public boolean isOp() {
				return true;
			}
			@Override
			public void sendMessage(String message) {
				System.out.println(message);
			}
		};
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line = in.readLine(); line != null; line = in.readLine()) {
			String[] w = line.trim().split(" +");
			if(line.startsWith("/")) {
				server.dispatchCommand(steve, line.substring(1));
			} else if(w[0].equals("tick")) {
				for(int i = Integer.parseInt(w[1]); i > 0; i--) {
					server.tick();
				}
			} else if(w[0].equals("tp")) {
				steve.teleport(new Location(world, Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3])));
			} else if(w[0].equals("hold")) {
				steve.setItemInHand(new ItemStack(Material.valueOf(w[1].toUpperCase()), w.length > 2 ? Integer.parseInt(w[2]) : 1));
			} else if(w[0].equals("click")) {
				server.getPluginManager().callEvent(new PlayerInteractEntityEvent(steve, world.getEntities().get(Integer.parseInt(w[1]))));
			} else if(w[0].equals("use")) {
				server.getPluginManager().callEvent(new PlayerInteractEvent(steve, block(world, w), BlockFace.valueOf(w[4].toUpperCase())));
			} else if(w[0].equals("entities")) {
				for(Entity entity : world.getEntities()) {
					System.out.println(entity);
				}
				System.out.println(steve.getInventory());
			} else if(w[0].equals("block")) {
				System.out.println(block(world, w).getType());
			} else {
				server.dispatchCommand(console, line);
			}
		}
		server.disable();
	}
	
	private static Block block(World world, String[] w) {
		return world.getBlockAt(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
	}
}
