// Stand-in for Forge's event bus: takes a class's static @SubscribeEvent methods; an event goes to each whose parameter takes it.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
	private final List<Method> handlers = new ArrayList<>();

	public void register(Class<?> target) {
		for (Method method : target.getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
				handlers.add(method);
	}

	public void post(Event event) {
		for (Method handler : handlers) {
			try {
				if (handler.getParameterTypes()[0].isInstance(event))
					handler.invoke(null, event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
