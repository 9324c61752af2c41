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

	private static void act(Game game, String[] words) {
		switch (words[0] + (words[0].equals("config") ? " " + words[1] : "")) {
			case "config knightVariant" -> PlayerConfigNetwork.KNIGHT_VARIANT.set(Integer.parseInt(words[2]));
			case "config quickTransform" -> ZeztzConfigConfiguration.QUICK_TRANSFORM.set(Boolean.parseBoolean(words[2]));
			case "join" -> game.join();
			case "hold" -> game.player.m_8061_(EquipmentSlot.MAINHAND, item(words[1]));
			case "wear" -> game.player.m_8061_(EquipmentSlot.valueOf(words[1].toUpperCase()), item(words[2]));
			case "driver" -> game.variables.zeztz_driver = item(words[1]);
			case "capsem" -> game.variables.capsem_in_driver = item(words[1]);
			case "tag" -> {
				CompoundTag tag = stack(game, words[1]).m_41784_();
				if (words[3].matches("true|false"))
					tag.m_128379_(words[2], words[3].equals("true"));
				else if (words[3].matches("-?[0-9.]+"))
					tag.m_128347_(words[2], Double.parseDouble(words[3]));
				else
					tag.m_128359_(words[2], words[3]);
			}
			case "name" -> stack(game, words[1]).m_41714_(Component.m_237113_(words[2]));
			case "sneak" -> game.player.m_20260_(words[1].equals("on"));
			case "alt" -> Screen.altDown = words[1].equals("on");
			case "use" -> game.use();
			case "tick" -> game.tick();
			case "show" -> {
				ItemStack stack = stack(game, words[1]);
				System.out.println(ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " " + stack.m_41784_() + " enchantments " + m_44843_(Enchantments.f_44963_, stack) + " " + m_44843_(Enchantments.f_44975_, stack));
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
