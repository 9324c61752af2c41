// Stand-in for Minecraft: the Alt key; a client class, not on a dedicated server.
package net.minecraft.client.gui.screens;

import net.minecraftforge.fml.loading.FMLEnvironment;

public class Screen {
	public static boolean altDown;
	public static boolean m_96639_() {
		if (!FMLEnvironment.dist.isClient())
			throw new NoClassDefFoundError("Screen");
		return altDown;
	}
}
