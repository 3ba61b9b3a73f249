/*
 * Per-frame snapshot of variant, anger and flight that the renderer fills and the model and
 * texture lookup read.
 */
package fr.zalvilio.pipallon.client.renderer;

import fr.zalvilio.pipallon.entity.ButterflyVariant;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public final class ButterflyRenderState extends LivingEntityRenderState {
	public ButterflyVariant variant = ButterflyVariant.MONARCH;
	public boolean isAngry;
	public boolean isFlying;
}
