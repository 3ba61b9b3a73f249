// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.tags.*;

/**
 * Holds only tags here; Minecraft's stack also has an item and count.
 */
public record ItemStack(List<TagKey<Item>> tags) {
	@SafeVarargs
	public ItemStack(TagKey<Item>... tags) { this(List.of(tags)); }
	public boolean is(TagKey<Item> tag) { return this.tags.contains(tag); }
}
