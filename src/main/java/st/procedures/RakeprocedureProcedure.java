/*
 * Reads a world and x, y, z coordinates from a dependency map, then tests and rewrites a 3x3
 * square of block positions in one horizontal layer. A position qualifies when the material from
 * func_185904_a on its func_180495_p state equals Material.field_151577_b or
 * Material.field_151578_c, and func_175623_d is true for the position one above it. Each
 * qualifying position gets two func_180501_a calls in a fixed order. The centre is tested first,
 * and the eight surrounding positions are visited only if the centre qualified.
 */
package st.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import st.StMod;

public class RakeprocedureProcedure {
	/**
	 * Keeps no state between calls and returns nothing, so its only effects are the log warnings
	 * and the func_180501_a calls.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning and returns, while a key mapped to null returns without
		// logging. Either way the method exits before any world call, and the checks run in the
		// order world, x, y, z, so only the first missing key is reported.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				StMod.LOGGER.warn("Failed to load dependency world for procedure Rakeprocedure!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				StMod.LOGGER.warn("Failed to load dependency x for procedure Rakeprocedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				StMod.LOGGER.warn("Failed to load dependency y for procedure Rakeprocedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				StMod.LOGGER.warn("Failed to load dependency z for procedure Rakeprocedure!");
			return;
		}
		// The value must be an IWorld, or this cast throws ClassCastException.
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened, so 5 becomes 5.0. Any other type is cast to Double,
		// so a Float or Long here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer
				? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer
				? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer
				? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		// Turns the targeted block and its eight neighbours into farmland when they are grass/dirt with air above
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_185904_a() == Material.field_151577_b
				|| world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_185904_a() == Material.field_151578_c)
				&& world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) z))) {
			// Reached only when the centre qualifies. Coordinates are cut to whole numbers with
			// (int), which rounds toward zero: x = 2.7 gives 2 and x = -2.7 gives -2.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
					Blocks.field_150350_a.func_176223_P(), 3);
			// Always follows the field_150350_a call at the same position, with the same flag
			// value 3. Every qualifying neighbour below repeats this two-call order.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
					Blocks.field_150458_ak.func_176223_P(), 3);
			// Each neighbour is tested separately, with its func_175623_d check on the position
			// one above it. A neighbour that fails is skipped and does not stop the later ones.
			if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_185904_a() == Material.field_151577_b
					|| world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_185904_a() == Material.field_151578_c)
					&& world.func_175623_d(new BlockPos((int) (x + 1), (int) (y + 1), (int) z))) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) z),
						Blocks.field_150350_a.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) z),
						Blocks.field_150458_ak.func_176223_P(), 3);
			}
			// Offset x - 1 on the same z.
			if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_185904_a() == Material.field_151577_b
					|| world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_185904_a() == Material.field_151578_c)
					&& world.func_175623_d(new BlockPos((int) (x - 1), (int) (y + 1), (int) z))) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) z),
						Blocks.field_150350_a.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) z),
						Blocks.field_150458_ak.func_176223_P(), 3);
			}
			// The two z offsets follow, on the centre's x.
			if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_185904_a() == Material.field_151577_b
					|| world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_185904_a() == Material.field_151578_c)
					&& world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) (z + 1)))) {
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 1)),
						Blocks.field_150350_a.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 1)),
						Blocks.field_150458_ak.func_176223_P(), 3);
			}
			if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_185904_a() == Material.field_151577_b
					|| world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_185904_a() == Material.field_151578_c)
					&& world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) (z - 1)))) {
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 1)),
						Blocks.field_150350_a.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 1)),
						Blocks.field_150458_ak.func_176223_P(), 3);
			}
			// The four diagonal offsets follow. Because || short-circuits, func_180495_p is called
			// a second time on a position only when its first material comparison fails.
			if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z + 1))).func_185904_a() == Material.field_151577_b
					|| world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z + 1)))
							.func_185904_a() == Material.field_151578_c)
					&& world.func_175623_d(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 1)))) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) (z + 1)),
						Blocks.field_150350_a.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) (z + 1)),
						Blocks.field_150458_ak.func_176223_P(), 3);
			}
			if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z + 1))).func_185904_a() == Material.field_151577_b
					|| world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z + 1)))
							.func_185904_a() == Material.field_151578_c)
					&& world.func_175623_d(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 1)))) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) (z + 1)),
						Blocks.field_150350_a.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) (z + 1)),
						Blocks.field_150458_ak.func_176223_P(), 3);
			}
			if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 1))).func_185904_a() == Material.field_151577_b
					|| world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 1)))
							.func_185904_a() == Material.field_151578_c)
					&& world.func_175623_d(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 1)))) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) (z - 1)),
						Blocks.field_150350_a.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) (z - 1)),
						Blocks.field_150458_ak.func_176223_P(), 3);
			}
			// Last of the eight offsets. No func_180501_a call is made for any position that
			// failed its test, and the method then returns.
			if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 1))).func_185904_a() == Material.field_151577_b
					|| world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 1)))
							.func_185904_a() == Material.field_151578_c)
					&& world.func_175623_d(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 1)))) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) (z - 1)),
						Blocks.field_150350_a.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) (z - 1)),
						Blocks.field_150458_ak.func_176223_P(), 3);
			}
		}
	}
}
