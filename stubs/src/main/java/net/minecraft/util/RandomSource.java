// Minecraft stand-in.
package net.minecraft.util;

import java.util.*;

public interface RandomSource {
	int nextInt(int bound);

	default boolean nextBoolean() { return this.nextInt(2) == 1; }
	default float nextFloat() { return this.nextInt(1 << 24) / (float) (1 << 24); }
	static RandomSource create() { return new Random()::nextInt; }
}
