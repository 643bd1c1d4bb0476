// Stand-in for Minecraft 1.16.5, not the game: a world that keeps block states by position (an absent position is air) and records
// what is dropped in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	/** The block states dropped in this world, in order. */
	public final List<BlockState> drops = new ArrayList<>();

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		states.put(pos, state);
		return true;
	}

	@Override
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		if (func_175623_d(pos))
			return false;
		if (dropBlock)
			Block.func_220075_c(func_180495_p(pos), this, pos);
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}
}
