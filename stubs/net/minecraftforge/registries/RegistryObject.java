// Stand-in for Forge.
package net.minecraftforge.registries;

public class RegistryObject<T> {
	private final T value;

	/**
	 * Wraps an already present value.
	 */
	public RegistryObject(T value) { this.value = value; }
	public T get() { return value; }
}
