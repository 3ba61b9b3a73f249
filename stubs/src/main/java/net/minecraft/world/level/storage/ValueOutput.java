// Minecraft stand-in.
package net.minecraft.world.level.storage;

import java.util.*;

public record ValueOutput(Map<String, Number> values) {
	public void putInt(String key, int value) { this.values.put(key, value); }
	public void putLong(String key, long value) { this.values.put(key, value); }
}
