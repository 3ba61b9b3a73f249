// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.health = (float) this.getAttributeValue(Attributes.MAX_HEALTH);
	}

	public double getAttributeValue(Attributes attribute) { return this.getType().defaultAttributes.getValue(attribute); }
	public float getHealth() { return this.health; }
	public boolean canAttack(LivingEntity target) { return true; }
	/**
	 * Only subtracts health and always succeeds; Minecraft also handles invulnerability, armour
	 * and death.
	 */
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { this.health -= amount; return true; }
	protected SoundEvent getHurtSound(DamageSource source) { return null; }
	protected SoundEvent getDeathSound() { return null; }
	protected float getSoundVolume() { return 1.0F; }
	public float getVoicePitch() { return 1.0F; }
}
