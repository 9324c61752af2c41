// Stand-in for Minecraft's Screen: the Alt key, which the host or a test sets.
package net.minecraft.client.gui.screens;

public class Screen {
	public static boolean altDown;
	public static boolean m_96639_() { return altDown; }
}
