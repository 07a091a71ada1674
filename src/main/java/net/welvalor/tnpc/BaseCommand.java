/*
 * Handles the tnpc command: an operator player spawns an NPC of the entity type named in the first
 * argument at their own location, and NPCMaker.make registers it so the tick loop drives it.
 */
package net.welvalor.tnpc;

import net.welvalor.tnpc.entity.NPCEntity;
import net.welvalor.tnpc.entity.NPCMaker;
import net.welvalor.tnpc.entity.NPCVillager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class BaseCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		if(sender instanceof Player && sender.isOp()) {
			try {
				// Create NPC of type given in args[0]
				Player p = (Player) sender;
				NPCMaker.make(new NPCEntity(EntityType.fromName(args[0]), p.getLocation()));
			} catch(Exception e) {
				// Create villager instead if no valid NPC type was given
				Player p = (Player) sender;
				// Any exception in the attempt above lands here, including a missing argument or a
				// non-living type rejected by NPCEntity, so a villager spawns instead.
				NPCMaker.make(new NPCVillager(p.getLocation(), null));
			}
		} else {
			sender.sendMessage("You do not have permission to do this");
		}
		return true;
	}
}
