// Stand-in for the base mod.
package kamenriderzeztz.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ZeztzExtraAbilityProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		ProcedureCalls.add("ZeztzExtraAbilityProcedure " + ProcedureCalls.id(itemstack));
	}
}
