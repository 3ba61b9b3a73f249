// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public abstract class Goal {
	/**
	 * Abstract in Minecraft; here every goal defaults to never starting.
	 */
	public boolean canUse() { return false; }
	public boolean canContinueToUse() { return this.canUse(); }
	public void tick() {}
	public void stop() {}
	public void setFlags(EnumSet<Flag> flags) {}
	public enum Flag { MOVE }
}
