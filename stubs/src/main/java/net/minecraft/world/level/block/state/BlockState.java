// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.tags.*;

public record BlockState(List<TagKey<BlockState>> tags) {
	public static final BlockState AIR = new BlockState();

	@SafeVarargs
	public BlockState(TagKey<BlockState>... tags) { this(List.of(tags)); }
	public boolean is(TagKey<BlockState> tag) { return this.tags.contains(tag); }
}
