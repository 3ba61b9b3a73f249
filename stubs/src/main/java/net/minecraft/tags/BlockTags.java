// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.world.level.block.state.BlockState;

public enum BlockTags implements TagKey<BlockState> { BEE_ATTRACTIVE, FLOWERS }
