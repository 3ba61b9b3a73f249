// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
	public static final EntityType<Entity> BEE = new EntityType<>();
	public EntityFactory<T> factory;
	public AttributeSupplier.Builder defaultAttributes = new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20.0);
	public SpawnPredicate<T> spawnPredicate;

	/**
	 * Always builds through the factory; Minecraft's create can return null.
	 */
	public T create(Level level, EntitySpawnReason reason) { return this.factory.create(this, level); }

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public interface SpawnPredicate<T extends Entity> {
		boolean test(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random);
	}
}
