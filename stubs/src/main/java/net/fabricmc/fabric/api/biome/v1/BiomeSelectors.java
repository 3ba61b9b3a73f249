// Fabric API stand-in.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.*;

public interface BiomeSelectors {
	static Predicate<BiomeSelectionContext> includeByKey(Biomes... keys) {
		return context -> List.of(keys).contains(context.biomeKey());
	}

	static Predicate<BiomeSelectionContext> spawnsOneOf(EntityType<?>... types) {
		return context -> List.of(types).stream().anyMatch(context.spawns()::contains);
	}
}
