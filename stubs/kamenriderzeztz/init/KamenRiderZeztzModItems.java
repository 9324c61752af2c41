// Stand-in for the base mod's items: those this mod names, registered as the base mod loads.
package kamenriderzeztz.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.*;

public class KamenRiderZeztzModItems {
	public static final RegistryObject<Item> CUSTOM_CAPSEM = register("custom_capsem");

	static {
		for (String name : new String[] {"clear_capsem", "extra_capsem", "exdreamrise_capsem", "kamen_rider_clock_helmet"})
			register(name);
	}

	private static RegistryObject<Item> register(String name) {
		Item item = new Item();
		ForgeRegistries.ITEMS.register(new ResourceLocation("kamen_rider_zeztz:" + name), item);
		return new RegistryObject<>(item);
	}
}
