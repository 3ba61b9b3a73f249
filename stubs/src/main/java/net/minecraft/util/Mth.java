// Minecraft stand-in.
package net.minecraft.util;

public interface Mth {
	/**
	 * Exact; Minecraft reads a sine table.
	 */
	static float sin(float value) { return (float) Math.sin(value); }
}
