// Stand-in for Forge: an unknown id gives the default entry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
	private final Map<ResourceLocation, V> byId = new HashMap<>();
	private final Map<V, ResourceLocation> byValue = new HashMap<>();
	private final V defaultValue;

	public IForgeRegistry(ResourceLocation defaultKey, V defaultValue) {
		this.defaultValue = defaultValue;
		register(defaultKey, defaultValue);
	}

	/**
	 * Adds entries at any time, without Forge's registration-phase or duplicate checks.
	 */
	public void register(ResourceLocation key, V value) {
		byId.put(key, value);
		byValue.put(value, key);
	}

	public V getValue(ResourceLocation key) { return byId.getOrDefault(key, defaultValue); }
	public ResourceLocation getKey(V value) { return byValue.get(value); }
}
