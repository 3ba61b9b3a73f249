/*
 * Checks the butterfly mod's registrations, renderer, model animation, spawning, saving, anger,
 * flower seeking, breeding and variant choice by calling its classes directly. start() loads the
 * mod's entrypoints once before any test, and every test then reads what they registered through
 * static registries and event lists. Tests that spawn into LEVEL share that one level from
 * Main.meadow(). The anger test builds its own ServerLevel, so the game time it sets and the
 * sounds list it checks belong to that test alone.
 */
package fr.zalvilio.pipallon.entity;

import static org.junit.jupiter.api.Assertions.*;

import example.*;
import fr.zalvilio.pipallon.*;
import fr.zalvilio.pipallon.client.model.*;
import fr.zalvilio.pipallon.client.renderer.*;
import fr.zalvilio.pipallon.registry.*;
import java.util.*;
import net.fabricmc.fabric.api.biome.v1.*;
import net.fabricmc.fabric.api.creativetab.v1.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.storage.*;
import org.junit.jupiter.api.*;

class PipallonTest {
	static final ServerLevel LEVEL = Main.meadow();
	static final EntityType<ButterflyEntity> TYPE = ModEntityTypes.BUTTERFLY;

	@BeforeAll
	static void start() throws Exception {
		// Must run before the tests: the lookups below find the butterfly type, egg, spawn entry
		// and tab listener only once the entrypoints have registered them.
		Main.loadEntrypoints();
	}

	@Test
	void modStartRegistersButterflySpawnAndEgg() {
		assertSame(TYPE, BuiltInRegistries.ENTITY_TYPE.getValue(PipallonMod.id("butterfly")));
		SpawnEggItem egg = (SpawnEggItem) BuiltInRegistries.ITEM.getValue(PipallonMod.id("butterfly_spawn_egg"));
		assertSame(TYPE, egg.getType());
		BiomeModifications.Spawn spawn = BiomeModifications.SPAWNS.get(0);
		// The expected entry reuses the actual selector because lambdas compare by identity, so
		// only category, type and the numbers 8, 2 and 4 decide equality.
		assertEquals(new BiomeModifications.Spawn(spawn.selector(), MobCategory.CREATURE, TYPE, 8, 2, 4), spawn);
		// With no spawns in the context, every biome but PLAINS is selected, so PLAINS is not
		// among the included keys.
		for (Biomes biome : Biomes.values()) {
			assertEquals(biome != Biomes.PLAINS, spawn.selector().test(new BiomeSelectionContext(biome, Set.of())));
		}
		assertTrue(spawn.selector().test(new BiomeSelectionContext(Biomes.PLAINS, Set.of(EntityType.BEE))));
		List<Item> tab = new ArrayList<>();
		// A key built here reaches the mod's listeners because ResourceKey and Identifier are
		// records and events are looked up by equal keys; fire hands tab::add to each listener.
		CreativeModeTabEvents.modifyOutputEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("spawn_eggs"))).fire(tab::add);
		assertTrue(tab.contains(egg));
	}

	@Test
	void clientStartRendersThroughRegisteredRendererAndLayer() {
		ButterflyRenderer renderer = Main.renderer();
		ButterflyEntity butterfly = Main.spawn(LEVEL, 1);
		butterfly.setVariant(ButterflyVariant.ATLAS);
		butterfly.hurtServer(LEVEL, new DamageSource(new Player(LEVEL)), 1.0F);
		butterfly.tick();
		ButterflyRenderState state = renderer.createRenderState();
		renderer.extractRenderState(butterfly, state, 0.5F);
		// ageInTicks is 1.5 because extractRenderState adds tickCount, 1 after the single tick, to
		// the partial tick 0.5.
		assertEquals(List.of(ButterflyVariant.ATLAS, true, true, 1.5F), List.of(state.variant, state.isAngry, state.isFlying, state.ageInTicks));
		assertEquals(PipallonMod.id("textures/entity/butterfly/atlas.png"), renderer.getTextureLocation(state));
	}

	@Test
	void wingsLiftHigherWhenAngryAndBodyTiltsOnlyInFlight() {
		ButterflyModel model = Main.renderer().getModel();
		ModelPart body = model.root().getChild("body_root");
		ModelPart left = body.getChild("left_wing_pivot");
		ButterflyRenderState state = new ButterflyRenderState();
		for (boolean angry : new boolean[] {false, true}) {
			state.isAngry = angry;
			float highest = 0.0F;
			// Samples 400 phases over 20 ticks; the peak is a sampled maximum of an accumulating
			// float, hence the 0.01 tolerance below.
			for (state.ageInTicks = 0.0F; state.ageInTicks < 20.0F; state.ageInTicks += 0.05F) {
				model.setupAnim(state);
				// The right wing must always be the exact negative of the left, and neither may
				// fold below 0.12.
				assertTrue(left.zRot >= 0.12F && -left.zRot == body.getChild("right_wing_pivot").zRot);
				highest = Math.max(highest, left.zRot);
			}
			assertEquals(angry ? 1.07F : 0.87F, highest, 0.01F);
			assertEquals(0.0F, body.xRot);
		}
		state.isFlying = true;
		model.setupAnim(state);
		assertNotEquals(0.0F, body.xRot);
	}

	@Test
	void spawnsWeightedVariantsOnGroundWithHealthAndFlight() {
		Set<ButterflyVariant> variants = EnumSet.noneOf(ButterflyVariant.class);
		// If spawns use the weights tested last, the rarest variant has 6 chances in 100, and
		// missing it in 300 draws has odds 0.94^300, under 1e-8.
		for (int i = 0; i < 300; i++) {
			variants.add(Main.spawn(LEVEL, 1).getVariant());
		}
		assertEquals(EnumSet.allOf(ButterflyVariant.class), variants);
		assertTrue(TYPE.spawnPredicate.test(TYPE, LEVEL, EntitySpawnReason.NATURAL, new BlockPos(1, 64, 0), null));
		assertFalse(TYPE.spawnPredicate.test(TYPE, LEVEL, EntitySpawnReason.NATURAL, new BlockPos(1, 70, 0), null));
		ButterflyEntity butterfly = Main.spawn(LEVEL, 1);
		butterfly.tick();
		assertEquals(List.of(6.0F, true, true), List.of(butterfly.getHealth(), butterfly.isNoGravity(), butterfly.isFlying()));
		// isFlying turns false without another tick, so it follows the ground flag directly.
		butterfly.setOnGround(true);
		assertFalse(butterfly.isFlying());
	}

	@Test
	void variantAndAngerSurviveSaveAndLoad() {
		ButterflyEntity butterfly = Main.spawn(LEVEL, 1);
		butterfly.setVariant(ButterflyVariant.MORPHO);
		butterfly.setPersistentAngerEndTime(1234L);
		ValueOutput output = new ValueOutput(new HashMap<>());
		butterfly.addAdditionalSaveData(output);
		ButterflyEntity loaded = TYPE.create(LEVEL, EntitySpawnReason.NATURAL);
		loaded.readAdditionalSaveData(new ValueInput(output.values()));
		assertEquals(List.of(ButterflyVariant.MORPHO, 1234L), List.of(loaded.getVariant(), loaded.getPersistentAngerEndTime()));
		// An unknown id, 42, must fall back to MONARCH; the map also fixes ButterflyVariant as the
		// save key.
		loaded.readAdditionalSaveData(new ValueInput(Map.of("ButterflyVariant", 42)));
		assertEquals(ButterflyVariant.MONARCH, loaded.getVariant());
	}

	@Test
	void hurtByPlayerStingsUntilAngerEnds() {
		ServerLevel level = new ServerLevel();
		ButterflyEntity butterfly = TYPE.create(level, EntitySpawnReason.NATURAL);
		Player player = new Player(level);
		level.setGameTime(1000L);
		assertTrue(butterfly.hurtServer(level, new DamageSource(player), 1.0F));
		long end = butterfly.getPersistentAngerEndTime();
		// From game time 1000, an end between 1360 and 1700 means anger lasting 360 to 700 ticks,
		// 18 to 35 seconds at 20 ticks per second.
		assertTrue(end >= 1360L && end <= 1700L);
		assertEquals(List.of(player, true, true, SoundEvents.BEE_LOOP_AGGRESSIVE), List.of(butterfly.getTarget(), butterfly.isAngryVisual(), butterfly.isAggressive(), butterfly.getAmbientSound()));
		assertTrue(butterfly.doHurtTarget(level, player));
		assertEquals(19.0F, player.getHealth());
		assertEquals(List.of(new Level.PlayedSound(SoundEvents.BEE_STING, 0.35F, 1.45F)), level.sounds);
		// One tick before the end the butterfly stays angry; one tick after, a single tick clears
		// target, angry look and aggression and restores BAT_AMBIENT.
		level.setGameTime(end - 1);
		butterfly.tick();
		assertTrue(butterfly.isAngryVisual());
		level.setGameTime(end + 1);
		butterfly.tick();
		assertEquals(Arrays.asList(null, false, false, SoundEvents.BAT_AMBIENT), Arrays.asList(butterfly.getTarget(), butterfly.isAngryVisual(), butterfly.isAggressive(), butterfly.getAmbientSound()));
	}

	@Test
	void hoversOverFlowersUntilAngry() {
		ButterflyEntity butterfly = Main.spawn(LEVEL, 1);
		MoveControl move = butterfly.getMoveControl();
		// Ticks up to 400 times until a target appears, taking a wanted Y of 0.0 to mean none yet.
		for (int tick = 0; tick < 400 && move.getWantedY() == 0.0; tick++) {
			butterfly.tick();
		}
		BlockPos flower = new BlockPos((int) Math.floor(move.getWantedX()), 64, (int) Math.floor(move.getWantedZ()));
		// The hover point is the block centre in x and z, 0.9 above its base: a flower at (3, 64,
		// 5) gives (3.5, 64.9, 5.5), and flooring recovers the block.
		assertEquals(List.of(flower.getX() + 0.5, flower.getY() + 0.9, flower.getZ() + 0.5), List.of(move.getWantedX(), move.getWantedY(), move.getWantedZ()));
		assertTrue(LEVEL.getBlockState(flower).is(BlockTags.FLOWERS));
		butterfly.hurtServer(LEVEL, new DamageSource(new Player(LEVEL)), 1.0F);
		// Clearing the target and ticking once shows an angry butterfly no longer picks a flower.
		move.setWantedPosition(0.0, 0.0, 0.0, 0.0);
		butterfly.tick();
		assertEquals(0.0, move.getWantedY());
		assertEquals(List.of(10.0F, 10.0F, 0.0F), List.of(butterfly.getWalkTargetValue(flower, LEVEL), butterfly.getWalkTargetValue(flower.above(), LEVEL), butterfly.getWalkTargetValue(new BlockPos(1, 64, 0), LEVEL)));
		assertTrue(butterfly.isFood(new ItemStack(ItemTags.FLOWERS)));
		assertFalse(butterfly.isFood(new ItemStack()));
	}

	@Test
	void babiesTakeAParentsVariant() {
		ButterflyEntity mother = Main.spawn(LEVEL, 1);
		ButterflyEntity father = Main.spawn(LEVEL, 1);
		mother.setVariant(ButterflyVariant.ATLAS);
		father.setVariant(ButterflyVariant.MORPHO);
		Set<ButterflyVariant> variants = EnumSet.noneOf(ButterflyVariant.class);
		// If each parent's variant is taken with even odds, missing one in 64 births has chance 2
		// × 0.5^64, so both must appear and no third.
		for (int i = 0; i < 64; i++) {
			ButterflyEntity baby = mother.getBreedOffspring(LEVEL, father);
			assertSame(TYPE, baby.getType());
			variants.add(baby.getVariant());
		}
		assertEquals(EnumSet.of(ButterflyVariant.ATLAS, ButterflyVariant.MORPHO), variants);
	}

	@Test
	void chooseFollowsWeightBoundariesAndByIdFallsBackToMonarch() {
		// Pairs are the lowest and highest roll per variant: 0–49, 50–71, 72–84, 85–93, 94–99, so
		// weights 50, 22, 13, 9 and 6 in declaration order.
		int[] rolls = {0, 49, 50, 71, 72, 84, 85, 93, 94, 99};
		for (int i = 0; i < rolls.length; i++) {
			int roll = rolls[i];
			// i / 2 maps each pair to an ordinal; the random returns the roll only for bound 100
			// and -1 otherwise, so choose is expected to draw with bound 100.
			assertEquals(ButterflyVariant.values()[i / 2], ButterflyVariant.choose(bound -> bound == 100 ? roll : -1));
		}
		// Ids outside the range, -1 and 5 just past the last index used above, give MONARCH.
		assertEquals(List.of(ButterflyVariant.MONARCH, ButterflyVariant.MONARCH), List.of(ButterflyVariant.byId(-1), ButterflyVariant.byId(5)));
	}
}
