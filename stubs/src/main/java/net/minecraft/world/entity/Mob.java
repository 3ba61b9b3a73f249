// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
	protected final GoalSelector goalSelector = new GoalSelector();
	protected final GoalSelector targetSelector = new GoalSelector();
	protected MoveControl moveControl;
	private LivingEntity target;
	private boolean aggressive;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.moveControl = new MoveControl(this);
		// The navigation made here is dropped, not stored as in Minecraft.
		this.createNavigation(level);
		this.registerGoals();
	}

	protected void registerGoals() {}
	protected PathNavigation createNavigation(Level level) { return new PathNavigation(); }
	public MoveControl getMoveControl() { return this.moveControl; }
	public LivingEntity getTarget() { return this.target; }
	public void setTarget(LivingEntity target) { this.target = target; }
	public boolean isAggressive() { return this.aggressive; }
	public void setAggressive(boolean aggressive) { this.aggressive = aggressive; }

	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, SpawnGroupData spawnGroupData) {
		return spawnGroupData;
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level() instanceof ServerLevel serverLevel) {
			this.goalSelector.tick();
			this.targetSelector.tick();
			this.customServerAiStep(serverLevel);
		}
	}

	protected void customServerAiStep(ServerLevel level) {}

	public boolean doHurtTarget(ServerLevel level, Entity target) {
		// Only applies attack damage; Minecraft's doHurtTarget also adds knockback and enchantment
		// effects.
		return target instanceof LivingEntity living && living.hurtServer(level, new DamageSource(this), (float) this.getAttributeValue(Attributes.ATTACK_DAMAGE));
	}

	protected SoundEvent getAmbientSound() { return null; }
}
