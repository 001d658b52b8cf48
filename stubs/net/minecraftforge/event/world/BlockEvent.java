// Stand-in for Forge.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockEvent {
	public record HarvestDropsEvent(World getWorld, BlockPos getPos, List<ItemStack> getDrops) {
		/**
		 * Forge only stores this chance for later, but this stub at once removes each stack whose
		 * random draw reaches it, so a chance of 0 empties the list.
		 */
		public void setDropChance(float chance) {
			getDrops.removeIf(stack -> Math.random() >= chance);
		}
	}
}
