/*
 * Handles item right-clicks while the entity's m_21205_() stack is
 * kamen_rider_zeztz:exdreamrise_capsem. Each qualifying click runs two transformations in sequence
 * with the form key "exdream": an Agendream one first, then a Lord one. Both use their quick
 * variants if the client-side Screen.m_96639_() check passes, if m_6144_() is true, or if
 * QUICK_TRANSFORM is enabled. Otherwise both full variants run, and each also receives the held
 * stack.
 */
package callarel.procedures;

import javax.annotation.Nullable;

import kamenriderzeztz.configuration.ZeztzConfigConfiguration;
import kamenriderzeztz.procedures.LordQuickTransformProcedure;
import kamenriderzeztz.procedures.LordTransformProcedureProcedure;
import kamenriderzeztz.procedures.QuickTransformAgendreamProcedure;
import kamenriderzeztz.procedures.TransformAgendreamProcedure;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ExdreamCapsemRightClickAgendreamProcedure
{
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event)
	{
		// Events for any hand other than the entity's m_7655_() hand are dropped here.
		if(event.getHand() != event.getEntity().m_7655_())
		{
			return;
		}
		execute(event, event.getEntity());
	}

	/**
	 * Public entry point for code that has no event; it passes a null event.
	 */
	public static void execute(Entity entity)
	{
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity)
	{
		if(entity == null)
		{
			return;
		}		
		// Entities that are not a LivingEntity are checked against f_41583_ instead of a held
		// stack.
		if((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("kamen_rider_zeztz:exdreamrise_capsem")))
		{
			LevelAccessor world = entity.m_9236_();
			double x = entity.m_20185_();
			double y = entity.m_20186_();
			double z = entity.m_20189_();
			ItemStack itemstack = (entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
			// No per-player setting is read, so the key is always exdream.
			String formKey = "exdream";
			// This is true only on the physical client. On a dedicated server the choice falls to
			// m_6144_() and the config.
			if(FMLEnvironment.dist.isClient() && Screen.m_96639_()) {
				// In every branch Agendream runs before Lord, with the same position, entity and
				// key.
				QuickTransformAgendreamProcedure.execute(world, x, y, z, entity, formKey);
				LordQuickTransformProcedure.execute(world, x, y, z, entity, formKey);
			} else {
				if(!entity.m_6144_()) {
					// The full procedures run only in this branch, when m_6144_() is false and
					// QUICK_TRANSFORM is off.
					if(!ZeztzConfigConfiguration.QUICK_TRANSFORM.get()) {
						TransformAgendreamProcedure.execute(world, x, y, z, entity, itemstack, formKey);
						LordTransformProcedureProcedure.execute(world, x, y, z, entity, itemstack, formKey);
					} else {
						QuickTransformAgendreamProcedure.execute(world, x, y, z, entity, formKey);
						LordQuickTransformProcedure.execute(world, x, y, z, entity, formKey);
					}
				} else {
					// m_6144_() is known to be true here, so both quick procedures run regardless
					// of the config.
					if(entity.m_6144_()) {
						QuickTransformAgendreamProcedure.execute(world, x, y, z, entity, formKey);
						LordQuickTransformProcedure.execute(world, x, y, z, entity, formKey);
					} else {
						QuickTransformAgendreamProcedure.execute(world, x, y, z, entity, formKey);
						LordQuickTransformProcedure.execute(world, x, y, z, entity, formKey);
					}
				}
			}
		}
	}
}
