// Stand-in for Minecraft 1.16.5, not the game: an axe, whose own use does nothing here.
package net.minecraft.item;

public class AxeItem extends Item {
	public AxeItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(properties);
	}
}
