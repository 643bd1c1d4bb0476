/*
 * Builds the mod's creative tab "tabspecial_tools" and publishes it through the static tab field,
 * which stays null until initElements runs. The tab shows a Hammer1Item stack as its icon and has
 * no search bar.
 */
package st.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import st.StModElements;
import st.item.Hammer1Item;

@StModElements.ModElement.Tag
public class SpecialToolsItemGroup extends StModElements.ModElement {
	public SpecialToolsItemGroup(StModElements instance) {
		super(instance, 36);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabspecial_tools") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// This runs only on the client, and a new single stack is built each time the icon
				// is requested.
				return new ItemStack(Hammer1Item.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}

	public static ItemGroup tab;
}
