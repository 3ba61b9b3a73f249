// Minecraft stand-in.
package net.minecraft.util;

import net.minecraft.util.valueproviders.*;

public class TimeUtil {
	private static final int TICKS_PER_SECOND = 20;

	public static UniformInt rangeOfSeconds(int min, int max) { return new UniformInt(min * TICKS_PER_SECOND, max * TICKS_PER_SECOND); }
}
