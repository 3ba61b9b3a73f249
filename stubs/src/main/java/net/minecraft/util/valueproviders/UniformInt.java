// Minecraft stand-in.
package net.minecraft.util.valueproviders;

import net.minecraft.util.*;

public record UniformInt(int min, int max) {
	public int sample(RandomSource random) { return this.min + random.nextInt(this.max - this.min + 1); }
}
