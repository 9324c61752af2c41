/*
 * Mod entry point whose constructor registers the client config spec with Forge and then registers
 * the player config channel's message.
 */
package callarel;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import callarel.network.PlayerConfigNetwork;

@Mod("callarel")
public class CallarelMod
{
	public CallarelMod()
	{
		ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, PlayerConfigNetwork.CLIENT_SPEC);
		PlayerConfigNetwork.register();
	}
}
