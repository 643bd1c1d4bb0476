/*
 * Registers a hoe-based item under the registry name "rake" in the mod's item list. When it is
 * used on a block, the normal hoe logic runs first, then the world and the clicked block's
 * coordinates go to RakeprocedureProcedure. The static field is filled by Forge's ObjectHolder
 * injection once "st:rake" is registered.
 */
package st.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import st.StModElements;
import st.itemgroup.SpecialToolsItemGroup;
import st.procedures.RakeprocedureProcedure;

@StModElements.ModElement.Tag
public class RakeItem extends StModElements.ModElement {

	/**
	 * This field stays null until Forge injects the registered item, so reads made before
	 * registration see null.
	 */
	@ObjectHolder("st:rake")
	public static final Item block = null;

	public RakeItem(StModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		// The supplier delays building the item until the element list calls it, so
		// SpecialToolsItemGroup.tab is read at that moment rather than when this element is
		// constructed.
		elements.items.add(() -> new HoeItem(new IItemTier() {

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
			// The hoe result from super is kept and returned unchanged, so the procedure runs
			// whether or not the hoe action did anything.
			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				ActionResultType retval = super.func_195939_a(context);
				World world = context.func_195991_k();
				BlockPos pos = context.func_195995_a();
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("world", world);
					// The coordinates go into the map as boxed Integer values taken from the
					// clicked block position.
					dependencies.put("x", x);
					dependencies.put("y", y);
					dependencies.put("z", z);
					RakeprocedureProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("rake"));
	}
}
