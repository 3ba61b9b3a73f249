// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;

public abstract class Entity {
	protected final RandomSource random = RandomSource.create();
	protected final SynchedEntityData entityData;
	public int tickCount;
	private final EntityType<?> type;
	private final Level level;
	private double x, y, z;
	private boolean onGround;
	private boolean noGravity;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
		this.defineSynchedData(builder);
		this.entityData = builder;
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {}
	public EntityType<?> getType() { return this.type; }
	public Level level() { return this.level; }

	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

	public BlockPos blockPosition() { return new BlockPos((int) Math.floor(this.x), (int) Math.floor(this.y), (int) Math.floor(this.z)); }

	public double distanceToSqr(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	public boolean onGround() { return this.onGround; }
	public void setOnGround(boolean onGround) { this.onGround = onGround; }
	public boolean isNoGravity() { return this.noGravity; }
	public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
	public void playSound(SoundEvent sound, float volume, float pitch) { this.level.playSound(sound, volume, pitch); }
	/**
	 * Only counts ticks; Minecraft's entity tick also moves the entity, so here the position
	 * changes only through setPos.
	 */
	public void tick() { this.tickCount++; }
	protected void checkFallDamage(double fallDistance, boolean onGround, BlockState state, BlockPos pos) {}
	protected void addAdditionalSaveData(ValueOutput output) {}
	protected void readAdditionalSaveData(ValueInput input) {}
}
