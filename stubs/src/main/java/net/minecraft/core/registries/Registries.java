// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public interface Registries {
	/**
	 * All three keys hold null and compare equal, unlike Minecraft's distinct keys.
	 */
	ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = new ResourceKey<>(null);
	ResourceKey<Registry<Item>> ITEM = new ResourceKey<>(null);
	ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = new ResourceKey<>(null);
}
