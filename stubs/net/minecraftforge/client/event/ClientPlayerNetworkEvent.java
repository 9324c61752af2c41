// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ClientPlayerNetworkEvent extends Event {
	/**
	 * Carries no player or connection, unlike Forge's LoggingIn.
	 */
	public static class LoggingIn extends ClientPlayerNetworkEvent {
	}
}
