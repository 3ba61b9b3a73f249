// Fabric API stand-in.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class CreativeModeTabEvents {
	private static final Map<ResourceKey<CreativeModeTab>, Event> EVENTS = new HashMap<>();

	public static Event modifyOutputEvent(ResourceKey<CreativeModeTab> tab) {
		return EVENTS.computeIfAbsent(tab, key -> new Event());
	}

	public static class Event {
		private final List<Consumer<Consumer<Item>>> listeners = new ArrayList<>();

		public void register(Consumer<Consumer<Item>> listener) { this.listeners.add(listener); }
		public void fire(Consumer<Item> output) { this.listeners.forEach(listener -> listener.accept(output)); }
	}
}
