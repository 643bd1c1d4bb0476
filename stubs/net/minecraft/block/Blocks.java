// Stand-in for Minecraft 1.16.5, not the game: the blocks that the mod names, and the few that the example and the tests lay.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = new Block("air", Material.field_151579_a);
	public static final Block field_196658_i = new Block("grass_block", Material.field_151577_b);
	public static final Block field_150346_d = new Block("dirt", Material.field_151578_c);
	public static final Block field_150458_ak = new Block("farmland", Material.field_151578_c);
	public static final Block field_150348_b = new Block("stone", Material.field_151576_e);
	// logs
	public static final Block field_196617_K = wood("oak_log");
	public static final Block field_196618_L = wood("spruce_log");
	public static final Block field_196619_M = wood("birch_log");
	public static final Block field_196620_N = wood("jungle_log");
	public static final Block field_196621_O = wood("acacia_log");
	public static final Block field_196623_P = wood("dark_oak_log");
	/**
	 * In this stub the crimson and warped stems and hyphae share the material of the other wood
	 * blocks; in the game they have a nether wood material of their own.
	 */
	public static final Block field_235368_mh_ = wood("crimson_stem");
	public static final Block field_235377_mq_ = wood("warped_stem");
	// stripped logs
	public static final Block field_203204_R = wood("stripped_spruce_log");
	public static final Block field_203205_S = wood("stripped_birch_log");
	public static final Block field_203206_T = wood("stripped_jungle_log");
	public static final Block field_203207_U = wood("stripped_acacia_log");
	public static final Block field_203208_V = wood("stripped_dark_oak_log");
	public static final Block field_203209_W = wood("stripped_oak_log");
	public static final Block field_235369_mi_ = wood("stripped_crimson_stem");
	public static final Block field_235378_mr_ = wood("stripped_warped_stem");
	// wood
	public static final Block field_196626_Q = wood("oak_wood");
	public static final Block field_196629_R = wood("spruce_wood");
	public static final Block field_196631_S = wood("birch_wood");
	public static final Block field_196634_T = wood("jungle_wood");
	public static final Block field_196637_U = wood("acacia_wood");
	public static final Block field_196639_V = wood("dark_oak_wood");
	public static final Block field_235370_mj_ = wood("crimson_hyphae");
	public static final Block field_235379_ms_ = wood("warped_hyphae");
	// stripped wood
	public static final Block field_209389_ab = wood("stripped_oak_wood");
	public static final Block field_209390_ac = wood("stripped_spruce_wood");
	public static final Block field_209391_ad = wood("stripped_birch_wood");
	public static final Block field_209392_ae = wood("stripped_jungle_wood");
	public static final Block field_209393_af = wood("stripped_acacia_wood");
	public static final Block field_209394_ag = wood("stripped_dark_oak_wood");
	public static final Block field_235371_mk_ = wood("stripped_crimson_hyphae");
	public static final Block field_235380_mt_ = wood("stripped_warped_hyphae");

	private static Block wood(String name) {
		return new Block(name, Material.field_151575_d);
	}
}
