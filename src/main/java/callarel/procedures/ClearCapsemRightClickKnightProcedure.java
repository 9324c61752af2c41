/*
 * Handles item right-clicks: when the entity's m_21205_() stack is the
 * kamen_rider_zeztz:clear_capsem item, it starts a Nox Knight transformation. A stored
 * knightVariant of exactly 1 selects the "knight_code" form and any other value selects "clear".
 * The quick transform runs if the client-side Screen.m_96639_() check passes, if m_6144_() is
 * true, or if QUICK_TRANSFORM is on. Otherwise the full transform runs and also receives the held
 * stack.
 */
package callarel.procedures;

import javax.annotation.Nullable;

import kamenriderzeztz.configuration.ZeztzConfigConfiguration;
import kamenriderzeztz.procedures.NoxKnightQuickTransformProcedure;
import kamenriderzeztz.procedures.NoxKnightTransformProcedureProcedure;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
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

import callarel.network.PlayerConfigNetwork;

@Mod.EventBusSubscriber
public class ClearCapsemRightClickKnightProcedure
{
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event)
	{
		// Only the event whose hand equals the entity's m_7655_() hand goes on to execute.
		if(event.getHand() != event.getEntity().m_7655_())
		{
			return;
		}
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it passes null as the event.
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
		// Entities that are not a LivingEntity are checked against the f_41583_ stack instead of a
		// held stack.
		if((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("kamen_rider_zeztz:clear_capsem")))
		{
			LevelAccessor world = entity.m_9236_();
			double x = entity.m_20185_();
			double y = entity.m_20186_();
			double z = entity.m_20189_();
			ItemStack itemstack = (entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
			// Only a ServerPlayer reads its stored knightVariant, keyed by its m_20148_() id. Any
			// other entity, including a client-side player, gets 0.0 and so ends up in the "clear"
			// branch.
			double knightVariant = (entity instanceof ServerPlayer sp) ? PlayerConfigNetwork.Store.get("knightVariant", sp.m_20148_(), 0.0) : 0.0;
// The comparison is exact: 1.0 selects knight_code, while 0.5 or 2.0 fall through to clear.
if(knightVariant == 1) {
				String formKey = "knight_code";
				// This branch can only run on the physical client, where Screen.m_96639_() alone
				// forces the quick transform before m_6144_() or the config is consulted.
				if(FMLEnvironment.dist.isClient() && Screen.m_96639_()) {
					NoxKnightQuickTransformProcedure.execute(world, x, y, z, entity, formKey);
				} else {
					if(!entity.m_6144_()) {
						// The full transform, which also gets the held stack, runs only here, when
						// m_6144_() is false and QUICK_TRANSFORM is off.
						if(!ZeztzConfigConfiguration.QUICK_TRANSFORM.get()) {
							NoxKnightTransformProcedureProcedure.execute(world, x, y, z, entity, itemstack, formKey);
						} else {
							NoxKnightQuickTransformProcedure.execute(world, x, y, z, entity, formKey);
						}
					} else {
						// m_6144_() is already known to be true here, so the quick transform runs
						// whatever QUICK_TRANSFORM holds.
						if(entity.m_6144_())
							NoxKnightQuickTransformProcedure.execute(world, x, y, z, entity, formKey);
						else
							NoxKnightQuickTransformProcedure.execute(world, x, y, z, entity, formKey);
					}
				}
			} else {
				// The selection logic matches the knight_code branch; only the form key changes.
				String formKey = "clear";
				if(FMLEnvironment.dist.isClient() && Screen.m_96639_()) {
					NoxKnightQuickTransformProcedure.execute(world, x, y, z, entity, formKey);
				} else {
					if(!entity.m_6144_()) {
						if(!ZeztzConfigConfiguration.QUICK_TRANSFORM.get()) {
							NoxKnightTransformProcedureProcedure.execute(world, x, y, z, entity, itemstack, formKey);
						} else {
							NoxKnightQuickTransformProcedure.execute(world, x, y, z, entity, formKey);
						}
					} else {
						if(entity.m_6144_())
							NoxKnightQuickTransformProcedure.execute(world, x, y, z, entity, formKey);
						else
							NoxKnightQuickTransformProcedure.execute(world, x, y, z, entity, formKey);
					}
				}
			}
		}
	}
}
