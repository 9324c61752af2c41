// Stand-in for the base mod.
package kamenriderzeztz.network;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;

public class KamenRiderZeztzModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = new Capability<>();

	public static class PlayerVariables {
		public ItemStack zeztz_driver = ItemStack.f_41583_, capsem_in_driver = ItemStack.f_41583_, capsemstatssave = ItemStack.f_41583_;

		// One process: nothing to send.
		public void syncPlayerVariables(Entity entity) {}
	}
}
