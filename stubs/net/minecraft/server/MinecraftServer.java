// Stand-in for Minecraft's server: its data packs, folders on disk, and its commands.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.List;
import net.minecraft.commands.Commands;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.resources.ResourceManager;

public class MinecraftServer {
	private final ResourceManager resourceManager;
	private final Commands commands = new Commands();

	public MinecraftServer(List<Path> packs) {
		resourceManager = new ResourceManager(packs.stream().map(PackResources::new).toList());
	}

	public ResourceManager m_177941_() { return resourceManager; }
	public Commands m_129892_() { return commands; }
}
