/*
 * At the end of each tick for a player whose head slot holds kamen_rider_clock_helmet, rider state
 * is copied from the player-variables capability onto the helmet's tag. This covers a clock
 * texture path from its form, the driver's extra flag and png, and a capsem texture path built
 * from the driver's capsem. The code also gives two enchantments to all four armor slots and saves
 * the driver capsem into capsemstatssave. On a server level, it applies effects listed in
 * nox_effect data files whose targetform matches the helmet form, raised by capsemtotal. It then
 * calls ZeztzExtraAbilityProcedure and sets the chest stack's elytramode flag.
 */
package callarel.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kamenriderzeztz.init.KamenRiderZeztzModItems;
import kamenriderzeztz.network.KamenRiderZeztzModVariables;
import kamenriderzeztz.procedures.ZeztzExtraAbilityProcedure;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.IoSupplier;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class KamenRiderClockHelmetTickEventProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		ItemStack helmet = event.player.m_6844_(EquipmentSlot.HEAD);
		// execute runs only in the END phase and only while the head slot holds the clock helmet.
		// The helmet stack itself is passed in and written to.
		if (event.phase == TickEvent.Phase.END && helmet.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("kamen_rider_zeztz:kamen_rider_clock_helmet")))
			execute(event.player.m_9236_(), event.player, helmet);
	}

	/**
	 * Expects itemstack to be the worn helmet: capsem_inserted reads form from the head slot,
	 * while the effect lookup and the glide check read it from itemstack.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double num = 0;
		// Example: a head-slot form of "wing" gives
		// kamen_rider_zeztz:textures/entities/clock/wing.png.
		itemstack.m_41784_().m_128359_("capsem_inserted", "kamen_rider_zeztz:textures/entities/clock/"
				+ ((entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form")) + ".png");
		// num follows index0 and selects ARMOR slots 0 to 3 through EquipmentSlot.m_20744_. Each
		// enchantment is added at level 10 only while its current level is 0, so repeating this
		// every tick changes nothing once it is applied.
		for (int index0 = 0; index0 < 4; index0++) {
			if (EnchantmentHelper.m_44843_(Enchantments.f_44963_,
					(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (num))) : ItemStack.f_41583_)) == 0) {
				(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (num))) : ItemStack.f_41583_)
						.m_41663_(Enchantments.f_44963_, 10);
			}
			if (EnchantmentHelper.m_44843_(Enchantments.f_44975_,
					(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (num))) : ItemStack.f_41583_)) == 0) {
				(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (num))) : ItemStack.f_41583_)
						.m_41663_(Enchantments.f_44975_, 10);
			}
			num = num + 1;
		}
		// When the driver's extra flag is false, only extra is reset; any extrapng written earlier
		// stays on the helmet.
		if (((entity.getCapability(KamenRiderZeztzModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new KamenRiderZeztzModVariables.PlayerVariables())).zeztz_driver.m_41784_().m_128471_("extra"))) {
			itemstack.m_41784_().m_128379_("extra", true);
			itemstack.m_41784_().m_128359_("extrapng",
					(entity.getCapability(KamenRiderZeztzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KamenRiderZeztzModVariables.PlayerVariables())).zeztz_driver.m_41784_().m_128461_("extrapng"));
		} else {
			itemstack.m_41784_().m_128379_("extra", false);
		}
		// If the capability is absent, orElse supplies a fresh PlayerVariables, so the reads below
		// see its defaults and the ifPresent write is skipped.
		KamenRiderZeztzModVariables.PlayerVariables _vars = entity
				.getCapability(KamenRiderZeztzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KamenRiderZeztzModVariables.PlayerVariables());
		if (_vars.capsem_in_driver != null && !_vars.capsem_in_driver.m_41619_()
				&& _vars.capsem_in_driver.m_41720_() != (Blocks.f_50016_.m_5456_())) {
			String capsemLocation = _vars.zeztz_driver.m_41784_().m_128461_("capsemlocation");
			// A capsemstage of 0 gives no suffix; any other value, such as 1 or 3, gives "2".
			String stageSuffix = _vars.capsem_in_driver.m_41784_().m_128459_("capsemstage") == 0 ? "" : "2";
			if (_vars.capsem_in_driver.m_41720_() == KamenRiderZeztzModItems.CUSTOM_CAPSEM.get()) {
				// Custom capsems are named from their m_41786_() text. For example, "[Fire Bird]"
				// with capsemlocation "a/" and stage 1 becomes a/fire_bird2.png.
				String capsemName = (_vars.capsem_in_driver.m_41786_().getString().toLowerCase().replace(" ", "_").replace("[", "").replace("]", ""));
				itemstack.m_41784_().m_128359_("capsem", capsemLocation + capsemName + stageSuffix + ".png");
			} else {
				// Other capsems use their registry key path, appended to capsemlocation.
				String capsemName = (ForgeRegistries.ITEMS.getKey((_vars.capsem_in_driver.m_41720_())).m_135815_());
				itemstack.m_41784_().m_128359_("capsem", capsemLocation + capsemName + stageSuffix + ".png");
			}
		} else {
			itemstack.m_41784_().m_128359_("capsem", "");
		}
		// This save comes before the effect loop and the glide check, which read capsemstatssave
		// through a new capability lookup and so already see this tick's capsem.
		// syncPlayerVariables runs on every tick this branch is taken.
		if ((_vars.capsem_in_driver.m_41720_() != (Blocks.f_50016_.m_5456_()))) {
			entity.getCapability(KamenRiderZeztzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.capsemstatssave = _vars.capsem_in_driver;
				capability.syncPlayerVariables(entity);
			});
		}
		if (world instanceof ServerLevel) {
			final List<JsonObject> jsons = new ArrayList<>();
			// Parses each listed resource as UTF-8 JSON into jsonObjects. Files that cannot be
			// read or parsed are dropped silently, and a null parse result is skipped.
			final class Output implements PackResources.ResourceOutput {
				private List<JsonObject> jsonObjects;
				private PackResources packResources;

				public Output(List<JsonObject> jsonObjects) {
					this.jsonObjects = jsonObjects;
				}

				public void setPackResources(PackResources packResources) {
					this.packResources = packResources;
				}

				@Override
				public void accept(ResourceLocation resourceLocation, IoSupplier<InputStream> ioSupplier) {
					try (BufferedReader reader = new BufferedReader(new InputStreamReader(ioSupplier.m_247737_(), StandardCharsets.UTF_8))) {
						JsonObject jsonObject = new Gson().fromJson(
								reader.lines().collect(Collectors.joining("\n")),
								JsonObject.class);
						if (jsonObject != null)
							jsonObjects.add(jsonObject);
					} catch (Exception exception) {
					}
				}
			}
			Output output = new Output(jsons);
			ResourceManager resourceManager = ((ServerLevel) world).m_7654_().m_177941_();
			// Visits every pack and each namespace it offers under server data, listing resources
			// below nox_effect. The list is rebuilt on each call, with nothing cached between
			// ticks.
			resourceManager.m_7536_().forEach(resource -> {
				for (String namespace : resource.m_5698_(PackType.SERVER_DATA)) {
					output.setPackResources(resource);
					resource.m_8031_(PackType.SERVER_DATA, namespace, "nox_effect", output);
				}
			});
			for (JsonObject jsonobject : jsons) {
				// For each entry whose targetform matches, effects[i] is paired with
				// effectlength[i] through the shared index num, which is reset to 0 for each
				// entry.
				if (jsonobject.get("targetform").getAsString().equals(itemstack.m_41784_().m_128461_("form"))) {
					JsonArray effects = jsonobject.get("effects").getAsJsonArray();
					JsonArray effectLengths = jsonobject.get("effectlength").getAsJsonArray();
					num = 0;
					for (int index1 = 0; index1 < effects.size(); index1++) {
						// Example: an effectlength of 1 plus a capsemtotal of 2.4 gives 3.4, which
						// Math.round turns into amplifier 3.
						double effectstrength = (effectLengths.get((int) (num)).getAsDouble()) + ((entity.getCapability(KamenRiderZeztzModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new KamenRiderZeztzModVariables.PlayerVariables())).capsemstatssave.m_41784_().m_128459_("capsemtotal"));
						// Commands are issued only when m_5776_() is false and a server is
						// present, with permission level 4 and a source built from the entity.
						// Each one gives the effect for 4 seconds with particles hidden, so it
						// keeps being refreshed while the form matches.
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
							entity.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
									"/effect give @p " + (effects.get((int) (num)).getAsString()) + " 4 " + (Math.round((float) effectstrength)) + " true");
						}
						num = num + 1;
					}
				}
			}
		}
		// Called after the helmet tag updates above, whatever the level type.
		ZeztzExtraAbilityProcedure.execute(world, entity, itemstack);
		// A helmet form of "wing" or an abilitytoglide flag on the saved capsem sets elytramode on
		// the chest stack; otherwise the flag is cleared each call.
		if ((itemstack.m_41784_().m_128461_("form")).equals("wing") || ((entity.getCapability(KamenRiderZeztzModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new KamenRiderZeztzModVariables.PlayerVariables())).capsemstatssave.m_41784_().m_128471_("abilitytoglide"))) {
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128379_("elytramode", true);
		} else {
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128379_("elytramode", false);
		}
	}
}
