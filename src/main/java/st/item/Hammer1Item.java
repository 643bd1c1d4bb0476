/*
 * Defines the hammer as a tagged element that, at its sortid turn, queues a supplier for an axe
 * item named hammer1 in the special tools tab, with tier values of its own. After the item breaks
 * a block, its override passes the world and the broken position's coordinates to
 * ChaincodeProcedure, which the tests show clearing the column above.
 */
package st.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import st.StModElements;
import st.itemgroup.SpecialToolsItemGroup;
import st.procedures.ChaincodeProcedure;

@StModElements.ModElement.Tag
public class Hammer1Item extends StModElements.ModElement {

	/**
	 * Forge fills this from the registry entry st:hammer1, so it stays null until registration
	 * has run.
	 */
	@ObjectHolder("st:hammer1")
	public static final Item block = null;

	public Hammer1Item(StModElements instance) {
		// The value 9 is used only to order this element's initElements against the other
		// elements' sortids.
		super(instance, 9);
	}

	@Override
	public void initElements() {
		// The lambda puts off building the item until the registration event. Each get() builds a
		// fresh AxeItem, and registerItems calls it once.
		elements.items.add(() -> new AxeItem(new IItemTier() {

			public int func_200926_a() {
				return 800;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 3;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}

		}, 0, -3f, new Item.Properties().func_200916_a(SpecialToolsItemGroup.tab)) {
			@Override
			public boolean func_179218_a(ItemStack itemstack, World world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
				// The game has already removed the broken block; the procedure clears the column
				// above it. The base result is returned whatever the procedure does.
				boolean retval = super.func_179218_a(itemstack, world, blockstate, pos, entity);
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				{
					// The procedure reads these four keys. The test shows that leaving one out
					// logs a warning and changes nothing, so all of them go in.
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("world", world);
					dependencies.put("x", x);
					dependencies.put("y", y);
					dependencies.put("z", z);
					ChaincodeProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("hammer1"));
	}
}
