// Stand-in for the base mod.
package kamenriderzeztz.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class LordTransformProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack, String key) {
		ProcedureCalls.add("LordTransformProcedureProcedure " + key + " " + ProcedureCalls.id(itemstack));
	}
}
