// Fabric API stand-in.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.levelgen.*;

public class FabricEntityTypeBuilder<T extends Mob> {
	private final EntityType<T> type = new EntityType<>();

	public static <T extends Mob> FabricEntityTypeBuilder<T> createMob() { return new FabricEntityTypeBuilder<>(); }
	public FabricEntityTypeBuilder<T> mobCategory(MobCategory category) { return this; }
	public FabricEntityTypeBuilder<T> entityFactory(EntityType.EntityFactory<T> factory) { this.type.factory = factory; return this; }
	public FabricEntityTypeBuilder<T> dimensions(EntityDimensions dimensions) { return this; }
	public FabricEntityTypeBuilder<T> defaultAttributes(Supplier<AttributeSupplier.Builder> attributes) { this.type.defaultAttributes = attributes.get(); return this; }
	public FabricEntityTypeBuilder<T> spawnPlacement(SpawnPlacementTypes type, Heightmap.Types heightmap, EntityType.SpawnPredicate<T> predicate) { this.type.spawnPredicate = predicate; return this; }
	public FabricEntityTypeBuilder<T> trackRangeBlocks(int range) { return this; }
	public FabricEntityTypeBuilder<T> trackedUpdateRate(int rate) { return this; }
	/**
	 * Ignores the key, like the category, dimensions and tracking settings; Fabric API builds a
	 * type that carries all of them.
	 */
	public EntityType<T> build(ResourceKey<EntityType<?>> key) { return this.type; }
}
