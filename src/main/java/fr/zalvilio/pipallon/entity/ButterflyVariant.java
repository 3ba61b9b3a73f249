/*
 * Butterfly variants, each with a texture name, a spawn weight and an egg colour. The ordinal
 * serves as the synced and saved id, and choose() draws a variant in proportion to its weight.
 */
package fr.zalvilio.pipallon.entity;

import net.minecraft.util.RandomSource;

public enum ButterflyVariant {
	MONARCH("monarch", 50, 0xe77b12),
	MORPHO("morpho", 22, 0x09a5f0),
	EYED_MOTH("eyed_moth", 13, 0xb58b72),
	ATLAS("atlas", 9, 0xb97842),
	EMERALD_SWALLOWTAIL("emerald_swallowtail", 6, 0x58dfa5);

	/**
	 * Must be declared before TOTAL_WEIGHT, because totalWeight() reads VALUES during static
	 * initialisation and would meet null otherwise.
	 */
	private static final ButterflyVariant[] VALUES = values();
	private static final int TOTAL_WEIGHT = totalWeight();

	private final String textureName;
	private final int spawnWeight;
	private final int eggColor;

	ButterflyVariant(String textureName, int spawnWeight, int eggColor) {
		this.textureName = textureName;
		this.spawnWeight = spawnWeight;
		this.eggColor = eggColor;
	}

	public String textureName() {
		return this.textureName;
	}

	public int eggColor() {
		return this.eggColor;
	}

	public int id() {
		return this.ordinal();
	}

	public static ButterflyVariant byId(int id) {
		// Negative or too-large ids fall back to MONARCH instead of failing.
		if (id < 0 || id >= VALUES.length) {
			return MONARCH;
		}
		return VALUES[id];
	}

	public static ButterflyVariant choose(RandomSource random) {
		// The weights add up to 100. A roll of 75 becomes 25, then 3, then -10, which selects
		// EYED_MOTH.
		int choice = random.nextInt(TOTAL_WEIGHT);
		for (ButterflyVariant variant : VALUES) {
			choice -= variant.spawnWeight;
			if (choice < 0) {
				return variant;
			}
		}
		return MONARCH;
	}

	private static int totalWeight() {
		int total = 0;
		for (ButterflyVariant variant : VALUES) {
			total += variant.spawnWeight;
		}
		return total;
	}
}
