// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.entity.item.EntityItem;

/**
 * This is an interface, unlike Minecraft's abstract World class, so a lambda fits.
 */
public interface World {
	void func_72838_d(EntityItem entity);
}
