// Stand-in for the base mod: the items this mod names.
package kamenriderzeztz.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.*;

public class KamenRiderZeztzModItems {
	static {
		for (String name : new String[] {"clear_capsem", "extra_capsem", "exdreamrise_capsem", "custom_capsem", "kamen_rider_clock_helmet"})
			ForgeRegistries.ITEMS.register(new ResourceLocation("kamen_rider_zeztz:" + name), new Item());
	}

	public static final RegistryObject<Item> CUSTOM_CAPSEM = new RegistryObject<>(ForgeRegistries.ITEMS.getValue(new ResourceLocation("kamen_rider_zeztz:custom_capsem")));
}
