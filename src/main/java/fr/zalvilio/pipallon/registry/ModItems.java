/*
 * Registers a butterfly spawn egg item and, when register() runs, adds it to the vanilla spawn
 * eggs creative tab. Reading ModEntityTypes.BUTTERFLY in the item's initializer loads that class
 * first, so the entity type is registered before the egg that spawns it.
 */
package fr.zalvilio.pipallon.registry;

import fr.zalvilio.pipallon.PipallonMod;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;

public final class ModItems {
    private static final ResourceKey<Item> BUTTERFLY_SPAWN_EGG_KEY = ResourceKey.create(
        Registries.ITEM,
        PipallonMod.id("butterfly_spawn_egg")
    );
    /**
     * Refers to the vanilla tab in the minecraft namespace, not this mod's.
     */
    private static final ResourceKey<CreativeModeTab> SPAWN_EGGS_TAB = ResourceKey.create(
        Registries.CREATIVE_MODE_TAB,
        Identifier.withDefaultNamespace("spawn_eggs")
    );
    /**
     * setId receives the same key the item is registered under, so the item's id and registry name
     * stay identical.
     */
    public static final Item BUTTERFLY_SPAWN_EGG = Registry.register(
        BuiltInRegistries.ITEM,
        BUTTERFLY_SPAWN_EGG_KEY,
        new SpawnEggItem(new Item.Properties()
            .spawnEgg(ModEntityTypes.BUTTERFLY)
            .setId(BUTTERFLY_SPAWN_EGG_KEY))
    );

    private ModItems() {
    }

    /**
     * Only attaches a listener; the egg is added whenever the tab's contents are built.
     */
    public static void register() {
        CreativeModeTabEvents.modifyOutputEvent(SPAWN_EGGS_TAB).register(entries ->
            entries.accept(BUTTERFLY_SPAWN_EGG)
        );
    }
}
