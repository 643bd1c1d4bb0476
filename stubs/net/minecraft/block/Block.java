// Stand-in for Minecraft 1.16.5, not the game: a named block with a material and one default state.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {
	private final String name;
	final Material material;
	private final BlockState defaultState = new BlockState(this);

	public Block(String name, Material material) {
		this.name = name;
		this.material = material;
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	/** Spawns the drops of a block: here the world records the dropped state. */
	public static void func_220075_c(BlockState state, World world, BlockPos pos) {
		world.drops.add(state);
	}

	@Override
	public String toString() {
		return name;
	}
}
