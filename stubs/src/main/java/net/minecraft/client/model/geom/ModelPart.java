// Minecraft stand-in.
package net.minecraft.client.model.geom;

import java.util.*;

public class ModelPart {
	public float x, y, z, xRot, yRot, zRot;
	private final Map<String, ModelPart> children;

	public ModelPart(PartPose pose, Map<String, ModelPart> children) {
		this.x = pose.x();
		this.y = pose.y();
		this.z = pose.z();
		this.children = children;
	}

	/**
	 * An unknown name gives null here; Minecraft throws NoSuchElementException.
	 */
	public ModelPart getChild(String name) { return this.children.get(name); }
}
