// Stand-in for Minecraft: missing keys read "", false, 0.0.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> values = new TreeMap<>();

	public void m_128359_(String key, String value) { values.put(key, value); }
	public void m_128379_(String key, boolean value) { values.put(key, value); }
	public void m_128347_(String key, double value) { values.put(key, value); }
	public String m_128461_(String key) { return values.get(key) instanceof String value ? value : ""; }
	/**
	 * A stored double reads false here, whereas Minecraft reads 1.0 as true.
	 */
	public boolean m_128471_(String key) { return values.get(key) instanceof Boolean value && value; }
	public double m_128459_(String key) { return values.get(key) instanceof Double value ? value : 0.0; }
	@Override
	public String toString() { return values.toString(); }
}
