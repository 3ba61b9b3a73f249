/*
 * Client-only setup that registers the butterfly model layer and ties the butterfly entity type to
 * its renderer.
 */
package fr.zalvilio.pipallon.client;

import fr.zalvilio.pipallon.client.model.ButterflyModel;
import fr.zalvilio.pipallon.client.renderer.ButterflyRenderer;
import fr.zalvilio.pipallon.registry.ModEntityTypes;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;

public final class PipallonClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// The renderer's constructor bakes this exact LAYER_LOCATION, so it must be registered
		// here under the same key.
		ModelLayerRegistry.registerModelLayer(ButterflyModel.LAYER_LOCATION, ButterflyModel::createBodyLayer);
		EntityRendererRegistry.register(ModEntityTypes.BUTTERFLY, ButterflyRenderer::new);
	}
}
