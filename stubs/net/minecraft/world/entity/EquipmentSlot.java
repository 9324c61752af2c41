// Stand-in for Minecraft.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND, FEET, LEGS, CHEST, HEAD;

	// Armor only: FEET (0) to HEAD (3).
	public static EquipmentSlot m_20744_(Type type, int index) { return values()[1 + index]; }

	public enum Type { ARMOR }
}
