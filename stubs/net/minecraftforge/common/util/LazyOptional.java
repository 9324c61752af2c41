// Stand-in for Forge.
package net.minecraftforge.common.util;

import java.util.function.Consumer;

public class LazyOptional<T> {
	private final T value;

	/**
	 * Holds a fixed value that is never invalidated.
	 */
	public LazyOptional(T value) { this.value = value; }
	public T orElse(T other) { return value != null ? value : other; }

	public void ifPresent(Consumer<T> consumer) {
		if (value != null)
			consumer.accept(value);
	}
}
