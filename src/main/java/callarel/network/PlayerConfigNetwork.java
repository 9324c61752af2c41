package callarel.network;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import callarel.configuration.CallarelClientConfiguration;

/**
 * Carries the player's own config choices to the server, which keeps them per player UUID in
 * Store. The client sends its knightVariant when its player joins a world.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class PlayerConfigNetwork
{
	private static final String PROTOCOL = "1";
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("callarel:player_config"), () -> PROTOCOL, PROTOCOL::equals, PROTOCOL::equals);

	public static void register()
	{
		CHANNEL.registerMessage(0, Message.class, Message::encode, Message::decode, Message::handle);
	}

	@SubscribeEvent
	public static void onLoggingIn(ClientPlayerNetworkEvent.LoggingIn event)
	{
		CHANNEL.sendToServer(new Message("knightVariant", CallarelClientConfiguration.KNIGHT_VARIANT.get()));
	}

	public record Message(String key, double value)
	{
		static void encode(Message message, FriendlyByteBuf buffer)
		{
			buffer.m_130070_(message.key);
			buffer.writeDouble(message.value);
		}

		static Message decode(FriendlyByteBuf buffer)
		{
			return new Message(buffer.m_130277_(), buffer.readDouble());
		}

		static void handle(Message message, Supplier<NetworkEvent.Context> context)
		{
			context.get().enqueueWork(() -> Store.put(message.key, context.get().getSender().m_20148_(), message.value));
			context.get().setPacketHandled(true);
		}
	}

	/**
	 * The server's copy of each player's values, by key and player UUID.
	 */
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
