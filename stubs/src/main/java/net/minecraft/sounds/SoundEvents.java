// Minecraft stand-in.
package net.minecraft.sounds;

public enum SoundEvents implements SoundEvent { BEE_STING, BEE_LOOP_AGGRESSIVE, BAT_AMBIENT, BEE_HURT, BEE_DEATH }
