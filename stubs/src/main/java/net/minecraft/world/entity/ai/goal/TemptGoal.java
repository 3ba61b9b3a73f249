// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class TemptGoal extends Goal {
	/**
	 * Inert here: the item test is never consulted and the goal never starts.
	 */
	public TemptGoal(Mob mob, double speed, Predicate<ItemStack> items, boolean canScare) {}
}
