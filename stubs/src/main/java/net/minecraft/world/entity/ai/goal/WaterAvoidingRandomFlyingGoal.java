// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class WaterAvoidingRandomFlyingGoal extends Goal {
	/**
	 * Ignores both arguments, unlike Minecraft.
	 */
	public WaterAvoidingRandomFlyingGoal(Mob mob, double speed) {}
}
