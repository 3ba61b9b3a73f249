// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public interface LevelReader {
	BlockState getBlockState(BlockPos pos);

	default boolean isEmptyBlock(BlockPos pos) { return this.getBlockState(pos) == BlockState.AIR; }
	/**
	 * Fixed 0; Minecraft weighs light levels.
	 */
	default float getPathfindingCostFromLightLevels(BlockPos pos) { return 0.0F; }
}
