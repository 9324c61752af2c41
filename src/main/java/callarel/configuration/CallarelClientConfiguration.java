package callarel.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The player's own client config. knightVariant 1 picks the "knight_code" transform key, 0 the
 * capsem's own.
 */
public class CallarelClientConfiguration
{
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec.ConfigValue<Integer> KNIGHT_VARIANT = BUILDER.define("knightVariant", 0);
	public static final ForgeConfigSpec SPEC = BUILDER.build();
}
