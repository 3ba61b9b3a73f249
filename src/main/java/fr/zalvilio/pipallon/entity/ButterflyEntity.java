/*
 * A flying, breedable, neutral mob. Its goals steer it toward nearby flowers, let flowers tempt it
 * and make it wander in the air. When a living entity hurts it, it stores that attacker as a
 * persistent anger target, starts an anger timer and fights back in melee. Two synced values carry
 * the variant and the visible anger flag to clients, and each server AI step works the flag out
 * again from NeutralMob anger or a current target. Gravity is turned off at construction, spawn,
 * load and on every tick, and the variant and anger data go into and come out of save data.
 */
package fr.zalvilio.pipallon.entity;

import fr.zalvilio.pipallon.registry.ModEntityTypes;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public final class ButterflyEntity extends Animal implements FlyingAnimal, NeutralMob {
	/**
	 * The variant is synced as the enum ordinal; getVariant maps any unknown number back to
	 * MONARCH through byId.
	 */
	private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.defineId(ButterflyEntity.class, EntityDataSerializers.INT);
	/**
	 * A synced flag so the client can choose the faster flapping and the aggressive ambient sound.
	 */
	private static final EntityDataAccessor<Boolean> ANGRY = SynchedEntityData.defineId(ButterflyEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * rangeOfSeconds gives ticks, so each sample falls between 360 and 700 ticks.
	 */
	private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.rangeOfSeconds(18, 35);
	private static final String VARIANT_KEY = "ButterflyVariant";

	/**
	 * The game time, in ticks, when persistent anger ends; NeutralMob reads and writes it through
	 * the accessors below.
	 */
	private long persistentAngerEndTime;
	private EntityReference<LivingEntity> persistentAngerTarget;

	public ButterflyEntity(EntityType<? extends ButterflyEntity> entityType, Level level) {
		super(entityType, level);
		// Flying move control with a maximum turn of 20 that hovers in place when it has no wanted
		// position.
		this.moveControl = new FlyingMoveControl(this, 20, true);
		this.setNoGravity(true);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Animal.createAnimalAttributes()
			.add(Attributes.MAX_HEALTH, 6.0)
			.add(Attributes.FOLLOW_RANGE, 20.0)
			.add(Attributes.MOVEMENT_SPEED, 0.22)
			.add(Attributes.FLYING_SPEED, 0.45)
			.add(Attributes.ATTACK_DAMAGE, 1.0);
	}

	public static boolean canSpawn(EntityType<ButterflyEntity> entityType, ServerLevelAccessor level, EntitySpawnReason spawnReason, BlockPos blockPos, RandomSource random) {
		return Animal.checkAnimalSpawnRules(entityType, level, spawnReason, blockPos, random);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// Defaults that stay until finalizeSpawn or loaded data replace them.
		builder.define(VARIANT, ButterflyVariant.MONARCH.id());
		builder.define(ANGRY, false);
	}

	@Override
	protected void registerGoals() {
		// Lower numbers take priority. Melee at 1 comes before flower hovering at 2, so a target
		// cuts a flower visit short, because both use movement.
		this.goalSelector.addGoal(0, new FloatGoal(this));
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.25, true));
		this.goalSelector.addGoal(2, new HoverNearFlowersGoal(this));
		// The tempt item is the same flower tag that isFood accepts, so the lure is also the
		// breeding item.
		this.goalSelector.addGoal(3, new TemptGoal(this, 1.05, stack -> stack.is(ItemTags.FLOWERS), false));
		this.goalSelector.addGoal(4, new FollowParentGoal(this, 1.05));
		this.goalSelector.addGoal(5, new WaterAvoidingRandomFlyingGoal(this, 0.85));
		this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));

		// HurtByTargetGoal targets whoever caused the damage; the reset goal clears the target
		// once NeutralMob anger has ended.
		this.targetSelector.addGoal(0, new HurtByTargetGoal(this));
		this.targetSelector.addGoal(1, new ResetUniversalAngerTargetGoal<>(this, true));
	}

	@Override
	protected PathNavigation createNavigation(Level level) {
		return new FlyingPathNavigation(this, level);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, SpawnGroupData spawnGroupData) {
		SpawnGroupData finalizedSpawn = super.finalizeSpawn(level, difficulty, spawnReason, spawnGroupData);
		// The variant is rolled by spawn weight, replacing the MONARCH default.
		this.setVariant(ButterflyVariant.choose(this.random));
		this.setNoGravity(true);
		return finalizedSpawn;
	}

	@Override
	protected void customServerAiStep(ServerLevel serverLevel) {
		super.customServerAiStep(serverLevel);
		this.setNoGravity(true);
		// Runs the NeutralMob anger bookkeeping first, so the flag below clears only after the
		// anger has lapsed and no target is left.
		this.updatePersistentAnger(serverLevel, true);
		this.setAngryVisual(this.isAngry() || this.getTarget() != null);
	}

	@Override
	public void tick() {
		super.tick();
		this.setNoGravity(true);
	}

	@Override
	protected void addAdditionalSaveData(ValueOutput output) {
		super.addAdditionalSaveData(output);
		// Saved as the ordinal, so reordering the enum constants changes which variant an existing
		// save loads as.
		output.putInt(VARIANT_KEY, this.getVariant().id());
		this.addPersistentAngerSaveData(output);
	}

	@Override
	protected void readAdditionalSaveData(ValueInput input) {
		super.readAdditionalSaveData(input);
		// A missing key loads as MONARCH, and an out-of-range id also becomes MONARCH through
		// byId.
		this.setVariant(ButterflyVariant.byId(input.getIntOr(VARIANT_KEY, ButterflyVariant.MONARCH.id())));
		this.readPersistentAngerSaveData(this.level(), input);
		this.setNoGravity(true);
	}

	@Override
	public boolean hurtServer(ServerLevel serverLevel, DamageSource damageSource, float amount) {
		boolean hurt = super.hurtServer(serverLevel, damageSource, amount);
		Entity attacker = damageSource.getEntity();
		// Reacts only to damage that landed and came from a living entity other than itself that
		// it may attack; damage with no source entity leaves it calm.
		if (hurt && attacker instanceof LivingEntity livingEntity && livingEntity != this && this.canAttack(livingEntity)) {
			this.setPersistentAngerTarget(EntityReference.of(livingEntity));
			this.setTarget(livingEntity);
			// The timer counts from the current game time, so each new hit starts a fresh anger
			// window.
			this.startPersistentAngerTimer();
			this.setAngryVisual(true);
		}
		return hurt;
	}

	@Override
	public boolean doHurtTarget(ServerLevel serverLevel, Entity entity) {
		boolean hurt = super.doHurtTarget(serverLevel, entity);
		if (hurt) {
			// The sting sound plays only when the hit landed.
			this.playSound(SoundEvents.BEE_STING, 0.35F, 1.45F);
		}
		return hurt;
	}

	@Override
	public boolean isFood(ItemStack itemStack) {
		return itemStack.is(ItemTags.FLOWERS);
	}

	@Override
	public ButterflyEntity getBreedOffspring(ServerLevel serverLevel, AgeableMob ageableMob) {
		ButterflyEntity baby = ModEntityTypes.BUTTERFLY.create(serverLevel, EntitySpawnReason.BREEDING);
		if (baby != null) {
			// With a butterfly partner, the baby takes either parent's variant with even odds;
			// with any other partner it takes this parent's variant.
			if (ageableMob instanceof ButterflyEntity otherButterfly && this.random.nextBoolean()) {
				baby.setVariant(otherButterfly.getVariant());
			} else {
				baby.setVariant(this.getVariant());
			}
		}
		return baby;
	}

	@Override
	public float getWalkTargetValue(BlockPos blockPos, LevelReader levelReader) {
		// A flower at this position or just below it scores 10, which pulls path choices toward
		// flowers; other positions use the light-based default.
		if (isAttractiveFlower(levelReader, blockPos) || isAttractiveFlower(levelReader, blockPos.below())) {
			return 10.0F;
		}
		return levelReader.getPathfindingCostFromLightLevels(blockPos);
	}

	@Override
	protected void checkFallDamage(double fallDistance, boolean onGround, BlockState state, BlockPos pos) {
	}

	@Override
	public boolean isFlying() {
		// Counts as flying whenever it is off the ground; the model uses this for body tilt.
		return !this.onGround();
	}

	@Override
	protected SoundEvent getAmbientSound() {
		// The aggressive loop plays while the synced anger flag is set, otherwise the quieter
		// ambient sound.
		return this.isAngryVisual() ? SoundEvents.BEE_LOOP_AGGRESSIVE : SoundEvents.BAT_AMBIENT;
	}

	@Override
	protected SoundEvent getHurtSound(DamageSource damageSource) {
		return SoundEvents.BEE_HURT;
	}

	@Override
	protected SoundEvent getDeathSound() {
		return SoundEvents.BEE_DEATH;
	}

	@Override
	protected float getSoundVolume() {
		return 0.25F;
	}

	@Override
	public float getVoicePitch() {
		// Pitch falls between 1.35 and 1.6.
		return 1.35F + this.random.nextFloat() * 0.25F;
	}

	public ButterflyVariant getVariant() {
		return ButterflyVariant.byId(this.entityData.get(VARIANT));
	}

	public void setVariant(ButterflyVariant variant) {
		this.entityData.set(VARIANT, variant.id());
	}

	public boolean isAngryVisual() {
		return this.entityData.get(ANGRY);
	}

	/**
	 * Sets both the synced visual flag and the mob's aggressive state.
	 */
	private void setAngryVisual(boolean angry) {
		this.entityData.set(ANGRY, angry);
		this.setAggressive(angry);
	}

	@Override
	public long getPersistentAngerEndTime() {
		return this.persistentAngerEndTime;
	}

	@Override
	public void setPersistentAngerEndTime(long persistentAngerEndTime) {
		this.persistentAngerEndTime = persistentAngerEndTime;
	}

	@Override
	public EntityReference<LivingEntity> getPersistentAngerTarget() {
		return this.persistentAngerTarget;
	}

	@Override
	public void setPersistentAngerTarget(EntityReference<LivingEntity> persistentAngerTarget) {
		this.persistentAngerTarget = persistentAngerTarget;
	}

	@Override
	public void startPersistentAngerTimer() {
		// Anger ends 360 to 700 ticks after the current game time.
		this.setPersistentAngerEndTime(this.level().getGameTime() + PERSISTENT_ANGER_TIME.sample(this.random));
	}

	private static boolean isAttractiveFlower(LevelReader levelReader, BlockPos blockPos) {
		BlockState state = levelReader.getBlockState(blockPos);
		// A block with either tag counts as a flower.
		return state.is(BlockTags.BEE_ATTRACTIVE) || state.is(BlockTags.FLOWERS);
	}

	/**
	 * Now and then picks a random nearby flower with air above it and flies to hover just over it.
	 * It holds the MOVE flag, so other movement goals cannot run alongside it.
	 */
	private static final class HoverNearFlowersGoal extends Goal {
		private static final int SEARCH_RADIUS = 7;
		private static final int VERTICAL_RADIUS = 4;

		private final ButterflyEntity butterfly;
		private BlockPos flowerPos;

		private HoverNearFlowersGoal(ButterflyEntity butterfly) {
			this.butterfly = butterfly;
			this.setFlags(EnumSet.of(Flag.MOVE));
		}

		@Override
		public boolean canUse() {
			// Never starts while angry or holding a target, and only tries a search on a 1-in-12
			// roll, which keeps block sampling occasional.
			if (this.butterfly.isAngryVisual() || this.butterfly.getTarget() != null || this.butterfly.random.nextInt(12) != 0) {
				return false;
			}

			this.flowerPos = this.findNearbyFlower();
			return this.flowerPos != null;
		}

		@Override
		public boolean canContinueToUse() {
			// Keeps going while more than about 0.89 blocks (the square root of 0.8) and less than
			// 10 blocks from a point 0.8 above the flower's centre. Arriving, drifting too far or
			// turning angry ends it.
			return this.flowerPos != null
				&& !this.butterfly.isAngryVisual()
				&& this.butterfly.distanceToSqr(this.flowerPos.getX() + 0.5, this.flowerPos.getY() + 0.8, this.flowerPos.getZ() + 0.5) > 0.8
				&& this.butterfly.distanceToSqr(this.flowerPos.getX() + 0.5, this.flowerPos.getY() + 0.8, this.flowerPos.getZ() + 0.5) < 100.0;
		}

		@Override
		public void tick() {
			// Aims 0.9 above the block base, just past the 0.8 arrival point, so the approach
			// finishes inside the stop distance.
			this.butterfly.getMoveControl().setWantedPosition(this.flowerPos.getX() + 0.5, this.flowerPos.getY() + 0.9, this.flowerPos.getZ() + 0.5, 1.05);
		}

		@Override
		public void stop() {
			// Cleared so canContinueToUse fails until canUse finds a new flower.
			this.flowerPos = null;
		}

		private BlockPos findNearbyFlower() {
			BlockPos origin = this.butterfly.blockPosition();
			// Takes 18 random samples in a 15 by 9 by 15 box centred on the butterfly, with
			// offsets from -7 to 7 across and -4 to 4 up and down. The first match is returned, or
			// null when none match.
			for (int attempt = 0; attempt < 18; attempt++) {
				int x = origin.getX() + this.butterfly.random.nextInt(SEARCH_RADIUS * 2 + 1) - SEARCH_RADIUS;
				int y = origin.getY() + this.butterfly.random.nextInt(VERTICAL_RADIUS * 2 + 1) - VERTICAL_RADIUS;
				int z = origin.getZ() + this.butterfly.random.nextInt(SEARCH_RADIUS * 2 + 1) - SEARCH_RADIUS;
				BlockPos candidate = new BlockPos(x, y, z);
				// isLoaded is checked first, so unloaded positions are skipped before their blocks
				// are read.
				if (this.butterfly.level().isLoaded(candidate)
					&& isAttractiveFlower(this.butterfly.level(), candidate)
					&& this.butterfly.level().isEmptyBlock(candidate.above())) {
					return candidate;
				}
			}
			return null;
		}
	}
}
