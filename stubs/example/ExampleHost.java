// Stand-in for the game as one player plays it, by actions from standard input (see README).
package example;

import static net.minecraft.world.item.enchantment.EnchantmentHelper.m_44843_;

import java.io.*;
import java.nio.file.Path;
import java.util.stream.Stream;
import callarel.network.PlayerConfigNetwork;
import kamenriderzeztz.configuration.ZeztzConfigConfiguration;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleHost {
	public static void main(String[] args) throws IOException {
		Game game = new Game(Stream.of(args).map(Path::of).toList());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				act(game, line.trim().split(" ", line.startsWith("tag ") ? 4 : 3));
			} catch (RuntimeException e) {
				System.out.println("Cannot do " + line + ": " + e);
			}
		}
	}

	private static void act(Game game, String[] w) {
		switch (w[0] + (w[0].equals("config") ? " " + w[1] : "")) {
			case "config knightVariant" -> PlayerConfigNetwork.KNIGHT_VARIANT.set(Integer.parseInt(w[2]));
			case "config quickTransform" -> ZeztzConfigConfiguration.QUICK_TRANSFORM.set(Boolean.parseBoolean(w[2]));
			case "join" -> game.join();
			case "hold" -> game.player.m_8061_(EquipmentSlot.MAINHAND, item(w[1]));
			case "wear" -> game.player.m_8061_(EquipmentSlot.valueOf(w[1].toUpperCase()), item(w[2]));
			case "driver" -> game.variables.zeztz_driver = item(w[1]);
			case "capsem" -> game.variables.capsem_in_driver = item(w[1]);
			case "tag" -> {
				CompoundTag tag = stack(game, w[1]).m_41784_();
				if (w[3].matches("true|false"))
					tag.m_128379_(w[2], w[3].equals("true"));
				else if (w[3].matches("-?[0-9.]+"))
					tag.m_128347_(w[2], Double.parseDouble(w[3]));
				else
					tag.m_128359_(w[2], w[3]);
			}
			case "name" -> stack(game, w[1]).m_41714_(Component.m_237113_(w[2]));
			case "sneak" -> game.player.m_20260_(w[1].equals("on"));
			case "alt" -> Screen.altDown = w[1].equals("on");
			case "use" -> game.use();
			case "tick" -> game.tick();
			case "show" -> {
				ItemStack s = stack(game, w[1]);
				System.out.println(ForgeRegistries.ITEMS.getKey(s.m_41720_()) + " " + s.m_41784_() + " enchantments " + m_44843_(Enchantments.f_44963_, s) + " " + m_44843_(Enchantments.f_44975_, s));
			}
		}
	}

	private static ItemStack item(String id) {
		return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)));
	}

	private static ItemStack stack(Game game, String slot) {
		return slot.equals("driver") ? game.variables.zeztz_driver : slot.equals("capsem") ? game.variables.capsem_in_driver : game.player.m_6844_(EquipmentSlot.valueOf(slot.toUpperCase()));
	}
}
