// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public interface NeutralMob {
	long getPersistentAngerEndTime();
	void setPersistentAngerEndTime(long endTime);
	EntityReference<LivingEntity> getPersistentAngerTarget();
	void setPersistentAngerTarget(EntityReference<LivingEntity> target);
	void startPersistentAngerTimer();
	Level level();
	LivingEntity getTarget();
	void setTarget(LivingEntity target);

	default boolean isAngry() { return this.getPersistentAngerEndTime() > this.level().getGameTime(); }

	default void updatePersistentAnger(ServerLevel level, boolean stopWhenTargetIsGone) {
		// Only clears the target once anger ends, ignoring stopWhenTargetIsGone, which Minecraft
		// uses.
		if (!this.isAngry()) {
			this.setPersistentAngerTarget(null);
			this.setTarget(null);
		}
	}

	default void addPersistentAngerSaveData(ValueOutput output) { output.putLong("AngerEndTime", this.getPersistentAngerEndTime()); }

	default void readPersistentAngerSaveData(Level level, ValueInput input) { this.setPersistentAngerEndTime(input.getLongOr("AngerEndTime", 0L)); }
}
