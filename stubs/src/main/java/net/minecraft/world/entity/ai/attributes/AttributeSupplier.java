// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public interface AttributeSupplier {
	class Builder {
		private final Map<Attributes, Double> values = new HashMap<>();

		public Builder add(Attributes attribute, double value) { this.values.put(attribute, value); return this; }
		/**
		 * Missing attribute gives NullPointerException; Minecraft throws IllegalArgumentException.
		 */
		public double getValue(Attributes attribute) { return this.values.get(attribute); }
	}
}
