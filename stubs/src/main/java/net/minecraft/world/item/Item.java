// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class Item {
	protected final Properties properties;

	public Item(Properties properties) { this.properties = properties; }

	public static class Properties {
		EntityType<?> spawnEgg;

		public Properties spawnEgg(EntityType<?> type) { this.spawnEgg = type; return this; }
		/**
		 * The id is discarded; Minecraft's Item constructor fails when none was set.
		 */
		public Properties setId(ResourceKey<Item> id) { return this; }
	}
}
