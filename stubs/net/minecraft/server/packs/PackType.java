// Stand-in for Minecraft.
package net.minecraft.server.packs;

public enum PackType {
	/**
	 * Only server data here; Minecraft also lists client resources.
	 */
	SERVER_DATA("data");

	final String directory;

	PackType(String directory) { this.directory = directory; }
}
