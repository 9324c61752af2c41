// Stand-in for the base mod: its procedures' calls, recorded and printed.
package kamenriderzeztz.procedures;

import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ProcedureCalls {
	public static final List<String> LIST = new ArrayList<>();

	static void add(String line) {
		LIST.add(line);
		System.out.println(line);
	}

	static String id(ItemStack stack) { return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString(); }
}
