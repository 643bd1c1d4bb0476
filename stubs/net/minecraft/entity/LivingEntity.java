// Stand-in for Minecraft 1.16.5, not the game: a living entity, which does nothing here.
package net.minecraft.entity;

public class LivingEntity {
}
