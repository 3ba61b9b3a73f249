// Minecraft stand-in.
package net.minecraft.world.level.biome;

public enum Biomes { FLOWER_FOREST, MEADOW, SUNFLOWER_PLAINS, CHERRY_GROVE, PLAINS }
