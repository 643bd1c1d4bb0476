// Stand-in for Minecraft 1.16.5, not the game: a player, which does nothing here.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;

public class PlayerEntity extends LivingEntity {
}
