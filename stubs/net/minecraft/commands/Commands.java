// Stand-in for Minecraft: records and prints each command; runs none.
package net.minecraft.commands;

import java.util.*;

public class Commands {
	public final List<String> performed = new ArrayList<>();

	public void m_230957_(CommandSourceStack source, String command) {
		performed.add(source.m_81373_().m_7755_().getString() + ": " + command.replaceFirst("^/", ""));
		System.out.println(performed.get(performed.size() - 1));
	}
}
