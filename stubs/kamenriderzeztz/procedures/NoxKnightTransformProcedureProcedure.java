// Stand-in for the base mod.
package kamenriderzeztz.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class NoxKnightTransformProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack, String key) {
		ProcedureCalls.add("NoxKnightTransformProcedureProcedure " + key + " " + ProcedureCalls.id(itemstack));
	}
}
