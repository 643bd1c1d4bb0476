// Stand-in for Minecraft 1.16.5, not the game: a hoe, whose own use does nothing here.
package net.minecraft.item;

public class HoeItem extends Item {
	public HoeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(properties);
	}
}
