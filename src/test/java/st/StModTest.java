/*
 * Loads the mod st once and checks its effects from outside: the registered items and their filled
 * holders, the special tools tab, the rake's tilling around a clicked block, the hammer's clearing
 * of the column above a broken block, and how both procedures react to a missing coordinate. Each
 * world test builds a fresh World; only the registry and holders are shared.
 */
package st;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.WriterAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import st.item.Hammer1Item;
import st.item.RakeItem;
import st.itemgroup.SpecialToolsItemGroup;
import st.procedures.ChaincodeProcedure;
import st.procedures.RakeprocedureProcedure;

/** Each job as the game starts it, through the mod that the stand-in loader has loaded. */
class StModTest {
	private static final Block GRASS = Blocks.field_196658_i, DIRT = Blocks.field_150346_d, STONE = Blocks.field_150348_b,
			FARMLAND = Blocks.field_150458_ak, AIR = Blocks.field_150350_a, LOG = Blocks.field_196617_K, WOOD = Blocks.field_196626_Q;

	/**
	 * Runs once for the class, so every test reads the same registered items and holders.
	 */
	@BeforeAll
	static void loadMod() throws Exception {
		ModLoader.load("st");
	}

	@Test
	void loadingRegistersBothToolsAndFillsTheirHolders() {
		// assertSame checks that the holder is the very instance in the registry, which ModLoader
		// copies in after the registration event.
		assertNotNull(RakeItem.block);
		assertSame(RakeItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("st:rake")));
		assertNotNull(Hammer1Item.block);
		assertSame(Hammer1Item.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("st:hammer1")));
	}

	@Test
	void specialToolsTabHoldsBothToolsWithTheHammerAsIcon() {
		assertEquals("tabspecial_tools", SpecialToolsItemGroup.tab.getLabel());
		assertSame(SpecialToolsItemGroup.tab, RakeItem.block.func_77640_w());
		assertSame(SpecialToolsItemGroup.tab, Hammer1Item.block.func_77640_w());
		assertSame(Hammer1Item.block, SpecialToolsItemGroup.tab.func_78016_d().func_77973_b());
		assertFalse(SpecialToolsItemGroup.tab.hasSearchBar());
	}

	@Test
	void rakeTillsTheGrassAndDirtWithAirAboveAroundTheClickedBlock() {
		World world = patch();
		// The rake returns PASS even though it changed blocks.
		assertEquals(ActionResultType.PASS, rake(world));
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++)
				assertSame(x == 1 && z == 0 ? DIRT : x == -1 && z == -1 ? STONE : FARMLAND, at(world, x, 64, z), x + "," + z);
	}

	@Test
	void rakeChangesNothingWhenTheClickedBlockIsCovered() {
		World world = patch();
		set(world, 0, 65, 0, STONE);
		// Stone over the clicked 0,64,0 stops the whole job, so even the uncovered neighbours keep
		// the grass and dirt laid by patch.
		rake(world);
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++)
				assertSame(x == -1 && z == -1 ? STONE : (x + z) % 2 == 0 ? GRASS : DIRT, at(world, x, 64, z), x + "," + z);
	}

	@Test
	void hammerClearsTheColumnAboveUpToTheFirstBlockOfNoGroup() {
		World world = new World();
		// From the bottom up: the broken log, then blocks from four groups in the order log,
		// stripped log, wood, stripped wood (twice), then stone, which ends the clearing, and a
		// log above it that must survive.
		Block[] trunk = {LOG, Blocks.field_196618_L, Blocks.field_203205_S, WOOD, Blocks.field_209392_ae, Blocks.field_209389_ab, STONE, LOG};
		for (int i = 0; i < trunk.length; i++)
			set(world, 0, 64 + i, 0, trunk[i]);
		breakWithHammer(world, 0, 64, 0);
		for (int y = 64; y < 70; y++)
			assertSame(AIR, at(world, 0, y, 0));
		assertSame(STONE, at(world, 0, 70, 0));
		assertSame(LOG, at(world, 0, 71, 0));
		// The bottom log was removed without a drop, so drops hold only trunk indices 1 to 5,
		// bottom to top.
		assertEquals(Arrays.asList(trunk).subList(1, 6).toString(), world.drops.toString());
	}

	@Test
	void hammerTakesTheGroupsInTheirFixedOrder() {
		World world = new World();
		set(world, 0, 65, 0, LOG);
		set(world, 0, 66, 0, WOOD);
		set(world, 0, 67, 0, LOG);
		// Nothing stands at y 64, so the broken state is air and the removal does nothing, yet the
		// hammer still clears upward from 65.
		breakWithHammer(world, 0, 64, 0);
		assertSame(AIR, at(world, 0, 65, 0));
		assertSame(AIR, at(world, 0, 66, 0));
		// Log and then wood are cleared, but the log at 67 stays, because once past the log group
		// the clearing does not go back to it.
		assertSame(LOG, at(world, 0, 67, 0));
	}

	@Test
	void aMissingDependencyWarnsAndANullOneIsSilentAndNeitherChangesTheWorld() {
		StringWriter log = new StringWriter();
		// With a null layout, log4j uses its default pattern of message plus line break, so each
		// captured line is the bare warning.
		WriterAppender appender = WriterAppender.createAppender(null, null, log, "test", false, true);
		appender.start();
		// WARN lets the warnings through. The cast on the next line is needed because the API
		// Logger type has no addAppender.
		Configurator.setLevel(StMod.LOGGER.getName(), Level.WARN);
		((Logger) StMod.LOGGER).addAppender(appender);
		World world = patch();
		set(world, 5, 65, 5, LOG);
		Map<String, Object> rakeDependencies = new HashMap<>(), chainDependencies = new HashMap<>();
		rakeDependencies.put("world", world);
		rakeDependencies.put("x", 0);
		rakeDependencies.put("y", 64);
		chainDependencies.put("world", world);
		chainDependencies.put("y", 64);
		chainDependencies.put("z", 5);
		RakeprocedureProcedure.executeProcedure(rakeDependencies);
		ChaincodeProcedure.executeProcedure(chainDependencies);
		assertEquals(Arrays.asList("Failed to load dependency z for procedure Rakeprocedure!", "Failed to load dependency x for procedure Chaincode!"),
				Arrays.asList(log.toString().split("\\R")));
		// Now the keys exist with null values, and this logs nothing new, as the count of two
		// lines below shows.
		rakeDependencies.put("z", null);
		chainDependencies.put("x", null);
		RakeprocedureProcedure.executeProcedure(rakeDependencies);
		ChaincodeProcedure.executeProcedure(chainDependencies);
		((Logger) StMod.LOGGER).removeAppender(appender);
		// split drops the trailing empty string after the last line break, so two warnings give
		// exactly 2.
		assertEquals(2, log.toString().split("\\R").length);
		assertSame(GRASS, at(world, 0, 64, 0));
		assertSame(LOG, at(world, 5, 65, 5));
		assertEquals(0, world.drops.size());
	}

	/** Grass and dirt at y 64 around 0, 0, with stone above 1, 64, 0 and stone in place of -1, 64, -1. */
	private static World patch() {
		World world = new World();
		// (x + z) % 2 is 0 for the five even sums, which get grass, and 1 or -1 for the four odd
		// ones, which get dirt; -1,-1 is then overwritten with stone.
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++)
				set(world, x, 64, z, (x + z) % 2 == 0 ? GRASS : DIRT);
		set(world, 1, 65, 0, STONE);
		set(world, -1, 64, -1, STONE);
		return world;
	}

	private static ActionResultType rake(World world) {
		return RakeItem.block.func_195939_a(new ItemUseContext(world, new BlockPos(0, 64, 0)));
	}

	/** As the game does: the block is removed, then the hammer is told that it broke it. */
	private static void breakWithHammer(World world, int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		BlockState state = world.func_180495_p(pos);
		world.func_175655_b(pos, false);
		Hammer1Item.block.func_179218_a(new ItemStack(Hammer1Item.block, 1), world, state, pos, new PlayerEntity());
	}

	private static void set(World world, int x, int y, int z, Block block) {
		world.func_180501_a(new BlockPos(x, y, z), block.func_176223_P(), 3);
	}

	private static Block at(World world, int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}
}
