// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.tags.*;

public class BlockState {
	public static final BlockState AIR = new BlockState();
	private final List<TagKey<BlockState>> tags;

	@SafeVarargs
	public BlockState(TagKey<BlockState>... tags) { this.tags = List.of(tags); }
	public boolean is(TagKey<BlockState> tag) { return this.tags.contains(tag); }
}
