// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public enum Attributes { MAX_HEALTH, FOLLOW_RANGE, MOVEMENT_SPEED, FLYING_SPEED, ATTACK_DAMAGE }
