// Stand-in for Minecraft 1.16.5, not the game: its start. It loads the mod st as Forge would, prints
// what was registered, then rakes a patch and breaks the bottom log of a trunk as a player would.
package net.minecraft.client.main;

import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	/**
	 * The args are ignored here, while the game's main reads its launch options from them.
	 */
	public static void main(String[] args) throws Exception {
		ModLoader.load("st");
		for (Item item : ForgeRegistries.ITEMS.getValues())
			System.out.println("registered " + item.getRegistryName() + " in the tab " + tabName(item.func_77640_w()));
		ItemGroup tab = item("st:rake").func_77640_w();
		System.out.println("icon of " + tabName(tab) + ": " + tab.func_78016_d().func_77973_b().getRegistryName());

		World world = new World();
		PlayerEntity player = new PlayerEntity();
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++)
				world.func_180501_a(new BlockPos(x, 64, z), ((x + z) % 2 == 0 ? Blocks.field_196658_i : Blocks.field_150346_d).func_176223_P(), 3);
		world.func_180501_a(new BlockPos(1, 65, 0), Blocks.field_150348_b.func_176223_P(), 3);
		world.func_180501_a(new BlockPos(-1, 64, -1), Blocks.field_150348_b.func_176223_P(), 3);
		System.out.println("\nthe patch at y 64, rows z -1 to 1, columns x -1 to 1 (stone stands above x 1, z 0):");
		printPatch("before", world);
		Item rake = item("st:rake");
		System.out.println("the rake used on 0,64,0 returns "
				+ rake.func_195939_a(new ItemUseContext(world, new BlockPos(0, 64, 0))));
		printPatch("after", world);

		Block[] trunk = {Blocks.field_196617_K, Blocks.field_196617_K, Blocks.field_203209_W, Blocks.field_196626_Q, Blocks.field_209389_ab,
				Blocks.field_150348_b};
		for (int i = 0; i < trunk.length; i++)
			world.func_180501_a(new BlockPos(5, 64 + i, 5), trunk[i].func_176223_P(), 3);
		System.out.println("\nthe trunk at x 5, z 5 from y 64 up:");
		printTrunk("before", world);
		Item hammer = item("st:hammer1");
		BlockPos bottom = new BlockPos(5, 64, 5);
		BlockState broken = world.func_180495_p(bottom);
		world.func_175655_b(bottom, true);
		hammer.func_179218_a(new ItemStack(hammer, 1), world, broken, bottom, player);
		printTrunk("after", world);
		System.out.println("dropped: " + world.drops);
	}

	private static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
	}

	/** The tab's name as the game shows it, from the mod's English language file. */
	private static String tabName(ItemGroup tab) {
		try (Scanner lang = new Scanner(Main.class.getResourceAsStream("/assets/st/lang/en_us.json"), "UTF-8")) {
			Matcher name = Pattern.compile("\"itemGroup\\." + tab.getLabel() + "\"\\s*:\\s*\"([^\"]*)\"").matcher(lang.useDelimiter("\\A").next());
			// A label missing from the file prints as the label itself here; the game shows the
			// whole translation key, itemGroup. plus the label.
			return name.find() ? name.group(1) : tab.getLabel();
		}
	}

	private static void printPatch(String when, World world) {
		System.out.println(when + ":");
		for (int z = -1; z <= 1; z++)
			System.out.printf("  %-12s %-12s %-12s%n", world.func_180495_p(new BlockPos(-1, 64, z)), world.func_180495_p(new BlockPos(0, 64, z)),
					world.func_180495_p(new BlockPos(1, 64, z)));
	}

	private static void printTrunk(String when, World world) {
		System.out.print(when + ":");
		for (int y = 64; y < 70; y++)
			System.out.print(" " + world.func_180495_p(new BlockPos(5, y, 5)));
		System.out.println();
	}
}
