// Stand-in for Minecraft.
package net.minecraft.entity.item;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's entity class, this holds values and has no behaviour.
 */
public record EntityItem(World world, double x, double y, double z, ItemStack stack) {
}
