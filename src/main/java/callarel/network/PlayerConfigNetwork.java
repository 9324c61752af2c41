/*
 * Defines a client config entry, knightVariant, defaulting to 0, and a channel that carries key
 * and double pairs from client to server. On logging in, the client sends the entry. The server
 * handler then writes it, on the main thread, into the static Store under the key and the sender's
 * m_20148_ value. Any server code can read it there, with a fallback.
 */
package callarel.network;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The client config knightVariant, 0 or 1, sent on joining a world; the server keeps it in Store.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class PlayerConfigNetwork
{
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec.ConfigValue<Integer> KNIGHT_VARIANT = BUILDER.define("knightVariant", 0);
	public static final ForgeConfigSpec CLIENT_SPEC = BUILDER.build();
	/**
	 * Each side accepts the other only if it reports protocol version "1".
	 */
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("callarel:player_config"), () -> "1", "1"::equals, "1"::equals);

	public record Message(String key, double value)
	{
	}

	public static void register()
	{
		// The decoder reads the key before the value, in the same order the encoder writes them.
		CHANNEL.registerMessage(0, Message.class, (message, buffer) -> {
			buffer.m_130070_(message.key);
			buffer.writeDouble(message.value);
		}, buffer -> new Message(buffer.m_130277_(), buffer.readDouble()), (message, context) -> {
			context.get().enqueueWork(() -> Store.put(message.key, context.get().getSender().m_20148_(), message.value));
			context.get().setPacketHandled(true);
		});
	}

	@SubscribeEvent
	public static void onLoggingIn(ClientPlayerNetworkEvent.LoggingIn event)
	{
		// The Integer entry widens to double, and it is read only here, at login.
		CHANNEL.sendToServer(new Message("knightVariant", KNIGHT_VARIANT.get()));
	}

	public static class Store
	{
		private static final Map<String, Double> VALUES = new ConcurrentHashMap<>();

		public static double get(String key, UUID player, double fallback)
		{
			return VALUES.getOrDefault(key + "/" + player, fallback);
		}

		public static void put(String key, UUID player, double value)
		{
			VALUES.put(key + "/" + player, value);
		}
	}
}
