// Stand-in for Minecraft 1.16.5, not the game: a stack of an item; its count is not kept.
package net.minecraft.item;

public class ItemStack {
	private final Item item;

	public ItemStack(Item item, int count) {
		this.item = item;
	}

	public Item func_77973_b() {
		return item;
	}
}
