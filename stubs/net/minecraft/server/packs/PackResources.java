// Stand-in for Minecraft: a pack folder, data/<namespace>/<path>/...
package net.minecraft.server.packs;

import java.io.*;
import java.nio.file.*;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.IoSupplier;

public class PackResources {
	private final Path root;

	public PackResources(Path root) { this.root = root; }

	public Set<String> m_5698_(PackType type) {
		String[] namespaces = root.resolve(type.directory).toFile().list();
		return namespaces == null ? Set.of() : Set.of(namespaces);
	}

	public void m_8031_(PackType type, String namespace, String path, ResourceOutput output) {
		Path dir = root.resolve(type.directory).resolve(namespace);
		try (Stream<Path> files = Files.walk(dir.resolve(path))) {
			files.filter(Files::isRegularFile).forEach(file -> output.accept(new ResourceLocation(namespace + ":" + dir.relativize(file)), () -> Files.newInputStream(file)));
		} catch (IOException e) {
		}
	}

	public interface ResourceOutput extends BiConsumer<ResourceLocation, IoSupplier<InputStream>> {
	}
}
