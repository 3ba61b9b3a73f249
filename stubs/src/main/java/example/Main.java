// Does the host's part, as Fabric Loader and the game do.
package example;

import com.google.gson.*;
import fr.zalvilio.pipallon.client.renderer.*;
import fr.zalvilio.pipallon.entity.*;
import fr.zalvilio.pipallon.registry.*;
import java.io.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.level.block.state.*;

public final class Main {
	public static void loadEntrypoints() throws Exception {
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
		// Each entry must be a plain class name with a public no-argument constructor, and both
		// the main and client arrays must exist; Fabric Loader also accepts object entries naming
		// a language adapter, and lets either array be absent.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
	}

	// Ground at y 63 from -8 to 8, flowers on it where x + z is even.
	public static ServerLevel meadow() {
		ServerLevel level = new ServerLevel();
		for (int x = -8; x <= 8; x++) {
			for (int z = -8; z <= 8; z++) {
				level.setBlock(new BlockPos(x, 63, z), new BlockState());
				if ((x + z) % 2 == 0) {
					level.setBlock(new BlockPos(x, 64, z), new BlockState(BlockTags.FLOWERS));
				}
			}
		}
		return level;
	}

	public static ButterflyEntity spawn(ServerLevel level, int x) {
		ButterflyEntity butterfly = ModEntityTypes.BUTTERFLY.create(level, EntitySpawnReason.NATURAL);
		butterfly.setPos(x + 0.5, 64.0, 0.5);
		butterfly.finalizeSpawn(level, new DifficultyInstance(), EntitySpawnReason.NATURAL, null);
		return butterfly;
	}

	public static ButterflyRenderer renderer() {
		return (ButterflyRenderer) EntityRendererRegistry.PROVIDERS.get(ModEntityTypes.BUTTERFLY).create(new EntityRendererProvider.Context());
	}

	public static void main(String[] args) throws Exception {
		// The game logs at info; maven -q would lower it to error.
		System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
		loadEntrypoints();
		ServerLevel level = meadow();
		ButterflyRenderer renderer = renderer();
		for (int x = -3; x <= 3; x += 2) {
			ButterflyEntity butterfly = spawn(level, x);
			for (int tick = 0; tick < 200; tick++) {
				butterfly.tick();
			}
			ButterflyRenderState state = renderer.createRenderState();
			renderer.extractRenderState(butterfly, state, 0.0F);
			MoveControl move = butterfly.getMoveControl();
			System.out.printf("%s, texture %s, heading to %.1f %.1f %.1f%n", state.variant, renderer.getTextureLocation(state), move.getWantedX(), move.getWantedY(), move.getWantedZ());
		}
	}
}
