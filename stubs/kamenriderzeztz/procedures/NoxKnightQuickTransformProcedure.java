// Stand-in for the base mod.
package kamenriderzeztz.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class NoxKnightQuickTransformProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String key) {
		ProcedureCalls.add("NoxKnightQuickTransformProcedure " + key);
	}
}
