/*
 * Draws butterflies by copying variant, anger and flight state from the entity into a
 * ButterflyRenderState, which then picks the texture and drives the model's animation. Texture
 * identifiers are built once, one per variant, into a static EnumMap.
 */
package fr.zalvilio.pipallon.client.renderer;

import fr.zalvilio.pipallon.PipallonMod;
import fr.zalvilio.pipallon.client.model.ButterflyModel;
import fr.zalvilio.pipallon.entity.ButterflyEntity;
import fr.zalvilio.pipallon.entity.ButterflyVariant;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;

public final class ButterflyRenderer extends MobRenderer<ButterflyEntity, ButterflyRenderState, ButterflyModel> {
	private static final Map<ButterflyVariant, Identifier> TEXTURES = createTextureMap();

	public ButterflyRenderer(EntityRendererProvider.Context context) {
		// 0.18 is the shadow radius given to MobRenderer.
		super(context, new ButterflyModel(context.bakeLayer(ButterflyModel.LAYER_LOCATION)), 0.18F);
	}

	@Override
	public Identifier getTextureLocation(ButterflyRenderState state) {
		// Any variant without an entry falls back to the MONARCH texture, which is also the
		// state's default variant.
		return TEXTURES.getOrDefault(state.variant, TEXTURES.get(ButterflyVariant.MONARCH));
	}

	@Override
	public ButterflyRenderState createRenderState() {
		return new ButterflyRenderState();
	}

	@Override
	public void extractRenderState(ButterflyEntity butterfly, ButterflyRenderState state, float partialTick) {
		// super fills the living-entity fields such as ageInTicks, which setupAnim relies on.
		super.extractRenderState(butterfly, state, partialTick);
		state.variant = butterfly.getVariant();
		state.isAngry = butterfly.isAngryVisual();
		state.isFlying = butterfly.isFlying();
	}

	private static Map<ButterflyVariant, Identifier> createTextureMap() {
		EnumMap<ButterflyVariant, Identifier> textures = new EnumMap<>(ButterflyVariant.class);
		for (ButterflyVariant variant : ButterflyVariant.values()) {
			// For example, MONARCH maps to pipallon:textures/entity/butterfly/monarch.png.
			textures.put(variant, PipallonMod.id("textures/entity/butterfly/" + variant.textureName() + ".png"));
		}
		return textures;
	}
}
