// Stand-in for Forge 36, not Forge: the game's registries; only items are kept, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<Item>() {
		private final Map<ResourceLocation, Item> entries = new LinkedHashMap<>();

		public void register(Item value) {
			entries.put(value.getRegistryName(), value);
		}

		public Item getValue(ResourceLocation name) {
			return entries.get(name);
		}

		public Collection<Item> getValues() {
			return entries.values();
		}
	};
}
