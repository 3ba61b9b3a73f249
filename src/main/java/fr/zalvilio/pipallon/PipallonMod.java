/*
 * Entry point that registers the mod's entity types and then its items, and logs a startup line.
 */
package fr.zalvilio.pipallon;

import fr.zalvilio.pipallon.registry.ModEntityTypes;
import fr.zalvilio.pipallon.registry.ModItems;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PipallonMod implements ModInitializer {
	public static final String MOD_ID = "pipallon";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModEntityTypes.register();
		ModItems.register();

		LOGGER.info("Pipallon butterflies are taking off");
	}

	/**
	 * Puts a path in the mod's namespace, so "butterfly" becomes pipallon:butterfly.
	 */
	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
