package callarel;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import callarel.configuration.CallarelClientConfiguration;
import callarel.network.PlayerConfigNetwork;

/**
 * The mod's main class, which Forge constructs. It registers the client config and the player
 * config channel's message; Forge registers the @Mod.EventBusSubscriber classes itself.
 */
@Mod("callarel")
public class CallarelMod
{
	public CallarelMod()
	{
		ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, CallarelClientConfiguration.SPEC);
		PlayerConfigNetwork.register();
	}
}
