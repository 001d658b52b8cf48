// Stand-in for Minecraft; an item's id is its place.
package net.minecraft.item;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.util.ResourceLocation;

public class Item {
	static List<Item> registry = Lists.newArrayList();
	ResourceLocation registryName;

	/**
	 * Unlike Minecraft, where naming and registering are separate steps, this constructor does
	 * both, so each new Item, even a repeated name, takes the next id.
	 */
	public Item(String domain, String path) {
		registryName = new ResourceLocation(domain, path);
		registry.add(this);
	}

	public static Item func_150899_d(int id) {
		return id < registry.size() ? registry.get(id) : null;
	}

	public static int func_150891_b(Item item) {
		return registry.indexOf(item);
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}
}
