// Minecraft stand-in.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
	public int getX() { return this.x; }
	public int getY() { return this.y; }
	public int getZ() { return this.z; }
	public BlockPos above() { return new BlockPos(this.x, this.y + 1, this.z); }
	public BlockPos below() { return new BlockPos(this.x, this.y - 1, this.z); }
}
