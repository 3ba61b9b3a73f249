// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.world.item.Item;

public enum ItemTags implements TagKey<Item> { FLOWERS }
