// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;

public class ForgeRegistries {
	/**
	 * Starts with only the air entry.
	 */
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(new ResourceLocation("air"), Blocks.f_50016_.m_5456_());
}
