// Stand-in for Minecraft; func_110624_b is the domain.
package net.minecraft.util;

public record ResourceLocation(String func_110624_b, String path) {
	@Override
	public String toString() {
		return func_110624_b + ":" + path;
	}
}
