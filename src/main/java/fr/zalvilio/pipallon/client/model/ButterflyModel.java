/*
 * Builds the butterfly's geometry and animates it each frame from a ButterflyRenderState. A body
 * root holds a small body box and two flat wings, and each wing hangs on its own pivot so that
 * only the pivot is rotated. setupAnim sets every pose value it touches on each call. It derives
 * bob, sway, tilt and flap angles from ageInTicks, and flaps faster and wider when the state is
 * angry.
 */
package fr.zalvilio.pipallon.client.model;

import fr.zalvilio.pipallon.PipallonMod;
import fr.zalvilio.pipallon.client.renderer.ButterflyRenderState;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public final class ButterflyModel extends EntityModel<ButterflyRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(PipallonMod.id("butterfly"), "main");

	private final ModelPart bodyRoot;
	private final ModelPart leftWingPivot;
	private final ModelPart rightWingPivot;

	public ButterflyModel(ModelPart root) {
		super(root);
		this.bodyRoot = root.getChild("body_root");
		this.leftWingPivot = this.bodyRoot.getChild("left_wing_pivot");
		this.rightWingPivot = this.bodyRoot.getChild("right_wing_pivot");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		// The y of 23 puts the body near the model's base; setupAnim writes y and z again each
		// frame, so these values must stay in step with it.
		PartDefinition bodyRoot = root.addOrReplaceChild("body_root", CubeListBuilder.create(), PartPose.offset(0.0F, 23.0F, 1.0F));

		bodyRoot.addOrReplaceChild("body", CubeListBuilder.create()
			.texOffs(0, 16)
			.addBox(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 4.0F), PartPose.ZERO);

		// The wings have zero height, so they are flat planes. The pivot sits at y -1, the top
		// face of the body box, so rotating the pivot about z lifts the whole wing from that edge.
		PartDefinition leftWingPivot = bodyRoot.addOrReplaceChild("left_wing_pivot", CubeListBuilder.create(), PartPose.offset(0.0F, -1.0F, 0.0F));
		leftWingPivot.addOrReplaceChild("left_wing", CubeListBuilder.create()
			.texOffs(0, 0)
			.addBox(-5.0F, 0.0F, -4.0F, 5.0F, 0.0F, 8.0F), PartPose.ZERO);

		PartDefinition rightWingPivot = bodyRoot.addOrReplaceChild("right_wing_pivot", CubeListBuilder.create(), PartPose.offset(0.0F, -1.0F, 0.0F));
		rightWingPivot.addOrReplaceChild("right_wing", CubeListBuilder.create()
			.texOffs(0, 8)
			.addBox(0.0F, 0.0F, -4.0F, 5.0F, 0.0F, 8.0F), PartPose.ZERO);

		return LayerDefinition.create(mesh, 32, 32);
	}

	@Override
	public void setupAnim(ButterflyRenderState state) {
		super.setupAnim(state);
		float speed = state.isAngry ? 1.9F : 1.15F;
		float maxLift = state.isAngry ? 0.95F : 0.75F;
		// (sin + 1) * 0.5 stays in 0..1, so the lift runs from 0.12 to 0.87 radians when calm and
		// from 0.12 to 1.07 when angry.
		float wingLift = 0.12F + (Mth.sin(state.ageInTicks * speed) + 1.0F) * 0.5F * maxLift;
		float idleTilt = Mth.sin(state.ageInTicks * 0.17F) * 0.08F;

		this.bodyRoot.y = 23.0F + Mth.sin(state.ageInTicks * 0.21F) * 0.35F;
		this.bodyRoot.z = 1.0F;
		// The forward tilt applies only while flying; on the ground the body is held level.
		this.bodyRoot.xRot = state.isFlying ? idleTilt : 0.0F;
		this.bodyRoot.yRot = Mth.sin(state.ageInTicks * 0.09F) * 0.06F;
		this.leftWingPivot.xRot = 0.0F;
		this.rightWingPivot.xRot = 0.0F;
		this.leftWingPivot.yRot = 0.04F;
		this.rightWingPivot.yRot = -0.04F;
		this.leftWingPivot.zRot = wingLift;
		// The right pivot gets the negated angle so both wings rise together in mirror image.
		this.rightWingPivot.zRot = -wingLift;
	}
}
