/*
 * Breaks a vertical run of blocks above a position, reading the world and the coordinates from a
 * dependency map. Once all four entries are found present and non-null, it walks upward from y + 1
 * through four groups in a fixed order. Each group matches eight block types and breaks blocks for
 * as long as they match. A single counter, up, is shared by all groups, so each group resumes
 * where the previous one stopped. A block belonging to an earlier group that turns up higher in
 * the column ends the scan, because groups never rerun.
 */
package st.procedures;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import st.StMod;

public class ChaincodeProcedure {

	/**
	 * The map must hold "world" as an IWorld and "x", "y", "z" as Integer or Double; a value of
	 * any other type throws ClassCastException at the casts below.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both make the method return without touching the
		// world, but the warning is logged only when the key is absent, so an explicit null
		// returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				StMod.LOGGER.warn("Failed to load dependency world for procedure Chaincode!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				StMod.LOGGER.warn("Failed to load dependency x for procedure Chaincode!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				StMod.LOGGER.warn("Failed to load dependency y for procedure Chaincode!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				StMod.LOGGER.warn("Failed to load dependency z for procedure Chaincode!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer and Double inputs are both widened to double here and later truncated toward
		// zero by the (int) casts. For example, Integer 5 becomes 5.0 and Double 5.7 ends up as
		// block 5, while Double -0.5 becomes 0, not -1.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The variable up holds the y of the last block handled, and every check looks at up + 1,
		// so the given position itself is never tested or broken. With y = 64, the first check is
		// at 65.
		double up = y;
		// Each group breaks the matching blocks stacked above the position, continuing upward from where the previous group stopped
		if (world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196617_K
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196618_L
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196619_M
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196620_N
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196621_O
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196623_P
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_235368_mh_
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_235377_mq_) {
			// Every term of this condition reads the state at the same position up + 1 again, and
			// all of them see the same block because nothing changes between the reads. The loop's
			// only stop is a block outside the set. For example, with y = 64, matching blocks at
			// 65, 66 and 67, and a non-matching block at 68, the loop breaks 65 to 67 and leaves
			// up at 67.
			while (world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196617_K
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196618_L
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196619_M
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196620_N
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196621_O
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196623_P
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_235368_mh_
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_235377_mq_) {
				// When world is not a World, nothing is broken, but up still advances, so the loop
				// still walks up the column and stops at the first non-matching block.
				if (world instanceof World) {
					// The state is read and passed here before the following call acts on the same
					// position, so both calls refer to the same block.
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)), (World) world, new BlockPos((int) x, (int) (up + 1), (int) z));
					world.func_175655_b(new BlockPos((int) x, (int) (up + 1), (int) z), false);
				}
				// This increment runs whether or not a block was broken, which moves the scan up
				// one block per pass and lets the loop end.
				up = up + 1;
			}
		}
		// The previous loop ended on a block outside the first set, so this group fires only if
		// that same block belongs to the second set. In the example above, block 68 is now tested
		// against the second set.
		if (world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_203204_R
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_203205_S
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_203206_T
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_203207_U
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_203208_V
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_203209_W
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_235369_mi_
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_235378_mr_) {
			// This loop has the same shape as the first: it breaks while the block at up + 1
			// matches the second set and advances up on each pass.
			while (world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_203204_R
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_203205_S
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_203206_T
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_203207_U
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_203208_V
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_203209_W
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_235369_mi_
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_235378_mr_) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)), (World) world, new BlockPos((int) x, (int) (up + 1), (int) z));
					world.func_175655_b(new BlockPos((int) x, (int) (up + 1), (int) z), false);
				}
				up = up + 1;
			}
		}
		// This third group continues from where the second stopped. Blocks from the first two sets
		// lying above this point stay in place, because the earlier groups are not rerun.
		if (world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196626_Q
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196629_R
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196631_S
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196634_T
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196637_U
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196639_V
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_235370_mj_
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_235379_ms_) {
			// This loop breaks blocks of the third set one at a time, moving up after each one,
			// until a block outside that set is reached.
			while (world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196626_Q
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196629_R
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196631_S
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196634_T
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196637_U
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_196639_V
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_235370_mj_
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_235379_ms_) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)), (World) world, new BlockPos((int) x, (int) (up + 1), (int) z));
					world.func_175655_b(new BlockPos((int) x, (int) (up + 1), (int) z), false);
				}
				up = up + 1;
			}
		}
		// This last group ends the scan: whatever stops its loop, or the block found at up + 1 if
		// it never starts, is left in place along with everything above it.
		if (world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_209389_ab
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_209390_ac
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_209391_ad
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_209392_ae
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_209393_af
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_209394_ag
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_235371_mk_
				|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_235380_mt_) {
			// Each pass breaks the matching block at up + 1 and then moves up, exactly like the
			// other three loops.
			while (world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_209389_ab
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_209390_ac
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_209391_ad
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_209392_ae
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_209393_af
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_209394_ag
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_235371_mk_
					|| world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)).func_177230_c() == Blocks.field_235380_mt_) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) (up + 1), (int) z)), (World) world, new BlockPos((int) x, (int) (up + 1), (int) z));
					world.func_175655_b(new BlockPos((int) x, (int) (up + 1), (int) z), false);
				}
				up = up + 1;
			}
		}
	}
}
