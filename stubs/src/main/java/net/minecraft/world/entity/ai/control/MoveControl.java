// Minecraft stand-in.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class MoveControl {
	private double wantedX, wantedY, wantedZ;

	public MoveControl(Mob mob) {}

	/**
	 * Ignores speed; Minecraft also stores it.
	 */
	public void setWantedPosition(double x, double y, double z, double speed) { this.wantedX = x; this.wantedY = y; this.wantedZ = z; }

	public double getWantedX() { return this.wantedX; }
	public double getWantedY() { return this.wantedY; }
	public double getWantedZ() { return this.wantedZ; }
}
