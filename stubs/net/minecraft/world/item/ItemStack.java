// Stand-in for Minecraft: EMPTY keeps no tag, enchantment or name.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Blocks.f_50016_.m_5456_());
	private final Item item;
	/**
	 * Kept apart from the tag, so the tag shows no enchantments; Minecraft stores them inside it.
	 */
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();
	private CompoundTag tag;
	private Component name;

	public ItemStack(Item item) { this.item = item; }
	public Item m_41720_() { return item; }
	public boolean m_41619_() { return item == f_41583_.item; }
	public int getEnchantmentLevel(Enchantment enchantment) { return enchantments.getOrDefault(enchantment, 0); }

	public CompoundTag m_41784_() {
		if (this == f_41583_)
			return new CompoundTag();
		return tag != null ? tag : (tag = new CompoundTag());
	}

	public void m_41663_(Enchantment enchantment, int level) {
		if (this != f_41583_)
			enchantments.put(enchantment, level);
	}

	public Component m_41786_() {
		return name != null ? name : Component.m_237113_(ForgeRegistries.ITEMS.getKey(item).m_135815_());
	}

	public void m_41714_(Component name) {
		if (this != f_41583_)
			this.name = name;
	}
}
