// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;

public class PlayerInteractEvent extends PlayerEvent {
	private final Block clicked;
	private final BlockFace face;
	
	public PlayerInteractEvent(Player player, Block clicked, BlockFace face) {
		super(player);
		this.clicked = clicked;
		this.face = face;
	}
	
	public Block getClickedBlock() {
		return clicked;
	}
	public BlockFace getBlockFace() {
		return face;
	}
}
