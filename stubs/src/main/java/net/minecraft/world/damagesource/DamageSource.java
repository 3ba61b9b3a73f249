// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public record DamageSource(Entity entity) {
	public Entity getEntity() { return this.entity; }
}
