// Stand-in for the game, for ExampleHost and the tests: Forge's loading, a server, a player.
package example;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import kamenriderzeztz.network.KamenRiderZeztzModVariables;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.simple.SimpleChannel;

public class Game {
	static {
		load("kamenriderzeztz");
		load("callarel");
	}

	public final MinecraftServer server;
	public final ServerPlayer player;
	public final KamenRiderZeztzModVariables.PlayerVariables variables = new KamenRiderZeztzModVariables.PlayerVariables();

	public Game(List<Path> packs) {
		server = new MinecraftServer(packs);
		player = new ServerPlayer(new ServerLevel(server), "Player");
		player.capabilities.put(KamenRiderZeztzModVariables.PLAYER_VARIABLES_CAPABILITY, variables);
	}

	// Constructs each @Mod class and registers each @Mod.EventBusSubscriber.
	private static void load(String root) {
		try {
			for (URL url : Collections.list(Game.class.getClassLoader().getResources(root))) {
				Path classes = Path.of(url.toURI()).getParent();
				try (Stream<Path> files = Files.walk(classes.resolve(root))) {
					for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
						Class<?> type = Class.forName(classes.relativize(file).toString().replace(".class", "").replace('/', '.'));
						// Registers every subscriber whatever Dist it names, so client-only
						// subscribers also run here. Forge, by contrast, skips a class whose Dist
						// list excludes the running side.
						if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
							MinecraftForge.EVENT_BUS.register(type);
						if (type.isAnnotationPresent(Mod.class))
							type.getConstructor().newInstance();
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public void join() {
		SimpleChannel.joined = player;
		MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
	}

	// A right-click: an event for each hand.
	public void use() {
		for (InteractionHand hand : InteractionHand.values())
			MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
	}
}
