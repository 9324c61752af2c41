// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;

public class Block {
	private final Item item = new Item();
	/**
	 * Each block gets its own unregistered Item here, where Minecraft returns the block's
	 * registered item or air.
	 */
	public Item m_5456_() { return item; }
}
