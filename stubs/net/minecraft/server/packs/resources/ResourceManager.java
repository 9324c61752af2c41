// Stand-in for Minecraft: the server's data packs, folders on disk.
package net.minecraft.server.packs.resources;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.server.packs.PackResources;

public class ResourceManager {
	private final List<Path> packs;

	public ResourceManager(List<Path> packs) { this.packs = packs; }
	public Stream<PackResources> m_7536_() { return packs.stream().map(PackResources::new); }
}
