/*
 * Registers the butterfly entity type in the game's entity registry as soon as this class is
 * loaded, through the static field initializer. It also adds the butterfly's natural spawns to
 * selected biomes when register() runs. Because BUTTERFLY is built during class initialization,
 * any first access to this class, including the call to register(), registers the type before the
 * biome rules refer to it.
 */
package fr.zalvilio.pipallon.registry;

import fr.zalvilio.pipallon.PipallonMod;
import fr.zalvilio.pipallon.entity.ButterflyEntity;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.Heightmap;

public final class ModEntityTypes {
    public static final Identifier BUTTERFLY_ID = PipallonMod.id("butterfly");
    /**
     * Built as a CREATURE mob with a hitbox 0.45 wide by 0.35 tall. Ground spawn spots are found
     * from the highest motion-blocking block, ignoring leaves, and then checked by canSpawn. The
     * key passed to build reuses BUTTERFLY_ID, so the type's id matches the name it is registered
     * under.
     */
    public static final EntityType<ButterflyEntity> BUTTERFLY = Registry.register(
        BuiltInRegistries.ENTITY_TYPE,
        BUTTERFLY_ID,
        FabricEntityTypeBuilder.<ButterflyEntity>createMob()
            .mobCategory(MobCategory.CREATURE)
            .entityFactory(ButterflyEntity::new)
            .dimensions(EntityDimensions.scalable(0.45F, 0.35F))
            .defaultAttributes(ButterflyEntity::createAttributes)
            .spawnPlacement(
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ButterflyEntity::canSpawn
            )
            .trackRangeBlocks(8)
            .trackedUpdateRate(2)
            .build(ResourceKey.create(Registries.ENTITY_TYPE, BUTTERFLY_ID))
    );

    private ModEntityTypes() {
    }

    public static void register() {
        Predicate<BiomeSelectionContext> flowerBiomes = BiomeSelectors.includeByKey(
            Biomes.FLOWER_FOREST,
            Biomes.MEADOW,
            Biomes.SUNFLOWER_PLAINS,
            Biomes.CHERRY_GROVE
        );
        // Matches every biome whose spawn settings already list bees. The addSpawn call below
        // gives weight 8 and groups of 2 to 4 butterflies.
        Predicate<BiomeSelectionContext> beeBiomes = BiomeSelectors.spawnsOneOf(EntityType.BEE);
        // Spawn in flower biomes and in any biome where bees spawn
        BiomeModifications.addSpawn(
            flowerBiomes.or(beeBiomes),
            MobCategory.CREATURE,
            BUTTERFLY,
            8,
            2,
            4
        );
    }
}
