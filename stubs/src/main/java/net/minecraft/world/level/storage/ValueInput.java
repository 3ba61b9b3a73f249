// Minecraft stand-in.
package net.minecraft.world.level.storage;

import java.util.*;

public record ValueInput(Map<String, Number> values) {
	public int getIntOr(String key, int fallback) { return this.values.getOrDefault(key, fallback).intValue(); }
	public long getLongOr(String key, long fallback) { return this.values.getOrDefault(key, fallback).longValue(); }
}
