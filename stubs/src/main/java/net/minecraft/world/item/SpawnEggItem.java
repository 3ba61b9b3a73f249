// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;

public class SpawnEggItem extends Item {
	public SpawnEggItem(Properties properties) { super(properties); }
	public EntityType<?> getType() { return this.properties.spawnEgg; }
}
