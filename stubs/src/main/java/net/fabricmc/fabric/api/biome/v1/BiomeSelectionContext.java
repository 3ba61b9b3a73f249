// Fabric API stand-in.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.*;

/**
 * Fabric's context is an interface; here it is a record.
 */
public record BiomeSelectionContext(Biomes biomeKey, Set<EntityType<?>> spawns) {}
