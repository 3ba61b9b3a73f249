// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public abstract class AgeableMob extends Mob {
	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }
	public float getWalkTargetValue(BlockPos pos, LevelReader level) { return 0.0F; }

	public abstract AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner);
}
