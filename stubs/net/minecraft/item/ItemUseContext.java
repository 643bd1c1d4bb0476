// Stand-in for Minecraft 1.16.5, not the game: what the game hands an item that a player uses on a block.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemUseContext {
	private final World world;
	private final BlockPos pos;

	public ItemUseContext(World world, BlockPos pos) {
		this.world = world;
		this.pos = pos;
	}

	public World func_195991_k() {
		return world;
	}

	public BlockPos func_195995_a() {
		return pos;
	}
}
