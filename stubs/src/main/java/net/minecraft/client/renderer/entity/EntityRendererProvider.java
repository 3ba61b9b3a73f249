// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public interface EntityRendererProvider<T extends Mob> {
	MobRenderer<T, ?, ?> create(Context context);

	class Context {
		/**
		 * An unregistered layer throws NullPointerException here, IllegalArgumentException in
		 * Minecraft.
		 */
		public ModelPart bakeLayer(ModelLayerLocation location) { return ModelLayerRegistry.LAYERS.get(location).get().bakeRoot(); }
	}
}
