/*
 * Runs the mod inside example.Game and checks the base-mod procedures it calls, the commands it
 * performs and the tags it writes. setUp builds a data pack in a temp folder, a player wearing the
 * clock helmet in form "wing", a driver stack and a named capsem. reset returns the shared static
 * state to a dedicated server with quick transform off and variant 0. use holds each item in turn,
 * right-clicks, and returns the recorded calls.
 */
package callarel;

import static net.minecraft.world.item.enchantment.EnchantmentHelper.m_44843_;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import example.Game;
import kamenriderzeztz.configuration.ZeztzConfigConfiguration;
import kamenriderzeztz.procedures.ProcedureCalls;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;

import callarel.network.PlayerConfigNetwork;

class CallarelModTest
{
	/**
	 * FULL and QUICK end with a space and ZEZTZ starts with one. So FULL + "clear" + ZEZTZ +
	 * "clear_capsem" gives "NoxKnightTransformProcedureProcedure clear
	 * kamen_rider_zeztz:clear_capsem", which is the recorded line.
	 */
	private static final String FULL = "NoxKnightTransformProcedureProcedure ", QUICK = "NoxKnightQuickTransformProcedure ", ZEZTZ = " kamen_rider_zeztz:";
	private Game game;
	private ItemStack helmet, chest, capsem;
	private CompoundTag tag;

	private static ItemStack stack(String name)
	{
		return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(ZEZTZ.trim() + name)));
	}

	@BeforeEach
	void setUp(@TempDir Path pack) throws Exception
	{
		Path effects = Files.createDirectories(pack.resolve("data/test/nox_effect"));
		Files.writeString(effects.resolve("wing.json"), "{\"targetform\": \"wing\", \"effects\": [\"minecraft:speed\"], \"effectlength\": [1]}");
		// The tick test expects only wing.json's command, so this malformed file and the empty one
		// must be skipped without stopping the valid one.
		Files.writeString(effects.resolve("broken.json"), "not json");
		Files.writeString(effects.resolve("empty.json"), "");
		game = new Game(List.of(pack));
		reset();
		game.player.m_8061_(EquipmentSlot.HEAD, helmet = stack("kamen_rider_clock_helmet"));
		game.player.m_8061_(EquipmentSlot.CHEST, chest = stack("clear_capsem"));
		(tag = helmet.m_41784_()).m_128359_("form", "wing");
		// The tick test expects the helmet to copy extra and extrapng from this driver and to
		// prefix the capsem texture with capsemlocation "a/".
		CompoundTag driver = (game.variables.zeztz_driver = stack("extra_capsem")).m_41784_();
		driver.m_128379_("extra", true);
		driver.m_128359_("extrapng", "x.png");
		driver.m_128359_("capsemlocation", "a/");
		(game.variables.capsem_in_driver = capsem = stack("custom_capsem")).m_41714_(Component.m_237113_("[Red Capsem]"));
		capsem.m_41784_().m_128347_("capsemstage", 1);
		capsem.m_41784_().m_128347_("capsemtotal", 1.5);
	}

	private void reset()
	{
		// The recorded calls list is static, so calls from an earlier test or scenario would
		// otherwise remain in it.
		ProcedureCalls.LIST.clear();
		// A dedicated server: it cannot see the client's Alt key.
		Screen.altDown = true;
		FMLEnvironment.dist = Dist.DEDICATED_SERVER;
		ZeztzConfigConfiguration.QUICK_TRANSFORM.set(false);
		PlayerConfigNetwork.KNIGHT_VARIANT.set(0);
	}

	private List<String> use(String... items)
	{
		for(String item : items)
		{
			// Each item replaces the main-hand stack before its right-click. The returned list is
			// the live static list, so it holds the calls from all items.
			game.player.m_8061_(EquipmentSlot.MAINHAND, stack(item));
			game.use();
		}
		return ProcedureCalls.LIST;
	}

	@Test
	void clearCapsemTransformsOncePerClick()
	{
		// Game.use posts an event for both hands, so a single entry also shows that the off-hand
		// event adds nothing.
		assertEquals(List.of(FULL + "clear" + ZEZTZ + "clear_capsem"), use("clear_capsem"));
	}

	@Test
	void extraCapsemTransformsOncePerClick()
	{
		assertEquals(List.of(FULL + "extra" + ZEZTZ + "extra_capsem"), use("extra_capsem"));
	}

	@Test
	void exdreamriseCapsemRunsAgendreamThenLord()
	{
		assertEquals(List.of("TransformAgendreamProcedure exdream" + ZEZTZ + "exdreamrise_capsem", "LordTransformProcedureProcedure exdream" + ZEZTZ + "exdreamrise_capsem"), use("exdreamrise_capsem"));
	}

	@Test
	void joiningSendsTheKnightVariantToTheServer()
	{
		// Set before join, so the login message carries 1 and both capsems then use the
		// knight_code key instead of clear or extra.
		PlayerConfigNetwork.KNIGHT_VARIANT.set(1);
		game.join();
		assertEquals(List.of(FULL + "knight_code" + ZEZTZ + "clear_capsem", FULL + "knight_code" + ZEZTZ + "extra_capsem"), use("clear_capsem", "extra_capsem"));
	}

	@Test
	void forgeFindsTheModAndItsClientConfig() throws Exception
	{
		assertTrue(new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes()).contains("modId=\"" + CallarelMod.class.getAnnotation(Mod.class).value() + "\""));
		assertEquals(ModConfig.Type.CLIENT, ModLoadingContext.get().configs.get(PlayerConfigNetwork.CLIENT_SPEC));
	}

	@Test
	void altSneakingOrQuickTransformGiveTheQuickTransform()
	{
		// Each runnable turns on one trigger alone: the client side (with Alt held from reset),
		// sneaking, or the config. All three must give the quick procedures.
		for(Runnable quick : List.<Runnable>of(() -> FMLEnvironment.dist = Dist.CLIENT, () -> game.player.m_20260_(true), () -> ZeztzConfigConfiguration.QUICK_TRANSFORM.set(true)))
		{
			reset();
			game.player.m_20260_(false);
			quick.run();
			assertEquals(List.of(QUICK + "clear", QUICK + "extra", "QuickTransformAgendreamProcedure exdream", "LordQuickTransformProcedure exdream"), use("clear_capsem", "extra_capsem", "exdreamrise_capsem"));
		}
	}

	@Test
	void anotherItemOrAnEmptyHandDoesNothing()
	{
		// Neither a capsem that is not a transform item nor the "air" stack may record a call.
		assertEquals(List.of(), use("custom_capsem", "air"));
	}

	@Test
	void clockHelmetTickMirrorsTheDriverAndRunsThePackEffects()
	{
		game.tick();
		assertEquals("kamen_rider_zeztz:textures/entities/clock/wing.png", tag.m_128461_("capsem_inserted"));
		assertEquals("a/red_capsem2.png", tag.m_128461_("capsem"));
		assertTrue(tag.m_128471_("extra"));
		assertEquals("x.png", tag.m_128461_("extrapng"));
		for(ItemStack armor : List.of(helmet, chest))
			assertEquals(List.of(10, 10), List.of(m_44843_(Enchantments.f_44963_, armor), m_44843_(Enchantments.f_44975_, armor)));
		assertEquals(List.of("Player: effect give @p minecraft:speed 4 3 true"), game.server.m_129892_().performed);
		assertTrue(chest.m_41784_().m_128471_("elytramode"));
		assertSame(capsem, game.variables.capsemstatssave);
		assertEquals(List.of("ZeztzExtraAbilityProcedure" + ZEZTZ + "kamen_rider_clock_helmet"), ProcedureCalls.LIST);
		// Counts this process's open file descriptors, through a Linux /proc path, before and
		// after a second tick. The assertion requires a tick to leave no pack file open.
		int open = Path.of("/proc/self/fd").toFile().list().length;
		game.tick();
		assertEquals(open, Path.of("/proc/self/fd").toFile().list().length);
	}

	@Test
	void aRegisteredCapsemIsNamedByItsIdAndTakenOutIsGoneButItsStatsStay()
	{
		ItemStack registered = game.variables.capsem_in_driver = stack("clear_capsem");
		game.tick();
		assertEquals("a/clear_capsem.png", tag.m_128461_("capsem"));
		// Emptying the driver clears the helmet's capsem texture to "", while capsemstatssave
		// still holds the removed stack.
		game.variables.capsem_in_driver = ItemStack.f_41583_;
		game.tick();
		assertEquals("", tag.m_128461_("capsem"));
		assertSame(registered, game.variables.capsemstatssave);
	}

	@Test
	void anotherFormGlidesOnlyWithASavedGlidingCapsem()
	{
		// Form clock gets no effect command, and the preset elytramode is turned off until the
		// saved capsem has abilitytoglide.
		tag.m_128359_("form", "clock");
		chest.m_41784_().m_128379_("elytramode", true);
		game.tick();
		assertFalse(chest.m_41784_().m_128471_("elytramode"));
		assertEquals(List.of(), game.server.m_129892_().performed);
		capsem.m_41784_().m_128379_("abilitytoglide", true);
		game.tick();
		assertTrue(chest.m_41784_().m_128471_("elytramode"));
	}

	@Test
	void aPlayerWithoutTheHelmetIsNotTouched()
	{
		// Wearing the chest stack as the helmet means no clock helmet is worn, so not even the
		// extra ability procedure runs.
		game.player.m_8061_(EquipmentSlot.HEAD, chest);
		game.tick();
		assertEquals(List.of(), ProcedureCalls.LIST);
	}
}
