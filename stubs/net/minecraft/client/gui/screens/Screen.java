// Stand-in for Minecraft: the Alt key, set by the host or a test.
package net.minecraft.client.gui.screens;

public class Screen {
	public static boolean altDown;
	public static boolean m_96639_() { return altDown; }
}
