// Stand-in for Minecraft.
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.UTF_8;

import io.netty.buffer.ByteBuf;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) { this.source = source; }
	public void writeDouble(double value) { source.writeDouble(value); }
	public double readDouble() { return source.readDouble(); }
	public String m_130277_() { return source.readCharSequence(source.readInt(), UTF_8).toString(); }

	/**
	 * Lengths are written as four-byte ints here, where Minecraft writes a VarInt.
	 */
	public void m_130070_(String value) {
		byte[] bytes = value.getBytes(UTF_8);
		source.writeInt(bytes.length).writeBytes(bytes);
	}
}
