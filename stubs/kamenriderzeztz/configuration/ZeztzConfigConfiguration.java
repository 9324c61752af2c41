// Stand-in for the base mod.
package kamenriderzeztz.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ZeztzConfigConfiguration {
	public static final ForgeConfigSpec.ConfigValue<Boolean> QUICK_TRANSFORM = new ForgeConfigSpec.Builder().define("quick_transform", false);
}
