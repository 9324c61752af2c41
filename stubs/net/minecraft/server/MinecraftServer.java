// Stand-in for Minecraft.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.List;
import net.minecraft.commands.Commands;
import net.minecraft.server.packs.resources.ResourceManager;

public class MinecraftServer {
	private final ResourceManager resourceManager;
	private final Commands commands = new Commands();

	public MinecraftServer(List<Path> packs) { resourceManager = new ResourceManager(packs); }
	public ResourceManager m_177941_() { return resourceManager; }
	public Commands m_129892_() { return commands; }
}
