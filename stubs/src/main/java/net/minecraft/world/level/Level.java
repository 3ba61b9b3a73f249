// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.level.block.state.*;

public abstract class Level implements LevelReader {
	public final List<PlayedSound> sounds = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private long gameTime;

	public BlockState getBlockState(BlockPos pos) { return this.blocks.getOrDefault(pos, BlockState.AIR); }
	public void setBlock(BlockPos pos, BlockState state) { this.blocks.put(pos, state); }
	/**
	 * Every position counts as loaded, unlike Minecraft's chunk check.
	 */
	public boolean isLoaded(BlockPos pos) { return true; }
	public long getGameTime() { return this.gameTime; }
	public void setGameTime(long gameTime) { this.gameTime = gameTime; }
	public void playSound(SoundEvent sound, float volume, float pitch) { this.sounds.add(new PlayedSound(sound, volume, pitch)); }
	public record PlayedSound(SoundEvent sound, float volume, float pitch) {}
}
