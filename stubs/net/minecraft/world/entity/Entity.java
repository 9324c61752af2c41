// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class Entity {
	public final Map<Capability<?>, Object> capabilities = new HashMap<>();
	private final Level level;
	private final String name;
	private final UUID uuid = UUID.randomUUID();
	/**
	 * Always the origin, whereas a Minecraft entity's position moves with it.
	 */
	private final Vec3 position = new Vec3(0, 0, 0);
	private boolean sneaking;

	public Entity(Level level, String name) {
		this.level = level;
		this.name = name;
	}

	public Level m_9236_() { return level; }
	public MinecraftServer m_20194_() { return level.m_7654_(); }
	public Vec3 m_20182_() { return position; }
	public double m_20185_() { return position.f_82479_(); }
	public double m_20186_() { return position.f_82480_(); }
	public double m_20189_() { return position.f_82481_(); }
	public Vec2 m_20155_() { return new Vec2(0, 0); }
	public UUID m_20148_() { return uuid; }
	public Component m_7755_() { return Component.m_237113_(name); }
	public Component m_5446_() { return m_7755_(); }
	public boolean m_6144_() { return sneaking; }
	public void m_20260_(boolean sneaking) { this.sneaking = sneaking; }

	@SuppressWarnings("unchecked")
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return new LazyOptional<>((T) capabilities.get(capability));
	}
}
