// Stand-in for Minecraft.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND, FEET, LEGS, CHEST, HEAD;

	public static EquipmentSlot m_20744_(Type type, int index) { return values()[type == Type.ARMOR ? 1 + index : index]; }

	public enum Type { HAND, ARMOR }
}
