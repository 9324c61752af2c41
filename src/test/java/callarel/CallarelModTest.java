package callarel;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import example.Game;
import kamenriderzeztz.configuration.ZeztzConfigConfiguration;
import kamenriderzeztz.procedures.ProcedureCalls;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

import callarel.configuration.CallarelClientConfiguration;
import callarel.network.PlayerConfigNetwork;

class CallarelModTest
{
	private static final String CLEAR = "kamen_rider_zeztz:clear_capsem", EXTRA = "kamen_rider_zeztz:extra_capsem", EXDREAM = "kamen_rider_zeztz:exdreamrise_capsem";
	private final Game game = new Game(List.of());

	@BeforeEach
	void reset()
	{
		ProcedureCalls.LIST.clear();
		Screen.altDown = false;
		ZeztzConfigConfiguration.QUICK_TRANSFORM.set(false);
		CallarelClientConfiguration.KNIGHT_VARIANT.set(0);
	}

	// Right-clicks holding each item in turn; gives the base mod's calls.
	private List<String> use(String... items)
	{
		for(String item : items)
		{
			game.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item))));
			game.use();
		}
		return ProcedureCalls.LIST;
	}

	@Test
	void clearCapsemTransformsOncePerClick()
	{
		assertEquals(List.of("NoxKnightTransformProcedureProcedure clear " + CLEAR), use(CLEAR));
	}

	@Test
	void extraCapsemTransformsOncePerClick()
	{
		assertEquals(List.of("NoxKnightTransformProcedureProcedure extra " + EXTRA), use(EXTRA));
	}

	@Test
	void exdreamriseCapsemRunsAgendreamThenLord()
	{
		assertEquals(List.of("TransformAgendreamProcedure exdream " + EXDREAM, "LordTransformProcedureProcedure exdream " + EXDREAM), use(EXDREAM));
	}

	@Test
	void joiningSendsTheKnightVariantToTheServer()
	{
		CallarelClientConfiguration.KNIGHT_VARIANT.set(1);
		game.join();
		assertEquals(1.0, PlayerConfigNetwork.Store.get("knightVariant", game.player.m_20148_(), 0.0));
	}

	@Test
	void forgeFindsTheModAndItsClientConfig() throws Exception
	{
		String modsToml = new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes(), UTF_8);
		assertTrue(modsToml.contains("modId=\"" + CallarelMod.class.getAnnotation(Mod.class).value() + "\""));
		assertEquals(ModConfig.Type.CLIENT, ModLoadingContext.get().configs.get(CallarelClientConfiguration.SPEC));
	}

	@Test
	void knightVariantOneGivesTheKnightCodeKey()
	{
		CallarelClientConfiguration.KNIGHT_VARIANT.set(1);
		game.join();
		assertEquals(List.of("NoxKnightTransformProcedureProcedure knight_code " + CLEAR, "NoxKnightTransformProcedureProcedure knight_code " + EXTRA, "TransformAgendreamProcedure exdream " + EXDREAM, "LordTransformProcedureProcedure exdream " + EXDREAM), use(CLEAR, EXTRA, EXDREAM));
	}

	@Test
	void altSneakingOrQuickTransformGiveTheQuickTransform()
	{
		List<Runnable> quick = List.of(() -> Screen.altDown = true, () -> game.player.m_20260_(true), () -> ZeztzConfigConfiguration.QUICK_TRANSFORM.set(true));
		for(Runnable on : quick)
		{
			reset();
			game.player.m_20260_(false);
			on.run();
			assertEquals(List.of("NoxKnightQuickTransformProcedure clear", "NoxKnightQuickTransformProcedure extra", "QuickTransformAgendreamProcedure exdream", "LordQuickTransformProcedure exdream"), use(CLEAR, EXTRA, EXDREAM));
		}
	}

	@Test
	void anotherItemOrAnEmptyHandDoesNothing()
	{
		assertEquals(List.of(), use("kamen_rider_zeztz:custom_capsem", "minecraft:air"));
	}
}
