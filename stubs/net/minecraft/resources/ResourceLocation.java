// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceLocation(String id) {
	/**
	 * Accepts any characters, whereas Minecraft's throws on invalid ones.
	 */
	public ResourceLocation {
		id = id.contains(":") ? id : "minecraft:" + id;
	}
	public String m_135815_() { return id.substring(id.indexOf(':') + 1); }
	@Override
	public String toString() { return id; }
}
