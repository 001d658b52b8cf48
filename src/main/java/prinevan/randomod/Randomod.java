/*
 * Replaces block drops with one randomly chosen item, unless any drop's registry name contains
 * "log", "wood" or "plank". The instance registers on the Forge event bus at pre-init. Each
 * harvest rolls ids below MAX_ID and spawns the first allowed item at the block. Inter-mod
 * messages fill the two blacklists that the roll checks.
 */
package prinevan.randomod;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInterModComms;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod(modid = Randomod.MODID, name = "Randomization", version = "1.0", acceptedMinecraftVersions = "[1.9.4]")
public class Randomod {
	public static final String MODID = "Randomod";
	/**
	 * Filled from string IMC messages and matched against func_110624_b of a candidate's registry
	 * name.
	 */
	List<String> blackListedResourceDomains = Lists.newArrayList();
	/**
	 * Filled from item stack IMC messages; a rolled id in this list is skipped.
	 */
	List<Integer> blackListedIds = Lists.newArrayList();

	@Mod.EventHandler
	public void init(FMLPreInitializationEvent e) {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onBlockBroken(BlockEvent.HarvestDropsEvent e) {
		for (ItemStack stack : e.getDrops())
			if (stack.func_77973_b().getRegistryName().toString().contains("log") || stack.func_77973_b().getRegistryName().toString().contains("wood") || stack.func_77973_b().getRegistryName().toString().contains("plank"))
				return;
		// Zero chance stops the original drops from spawning, so if no allowed id is found the
		// block drops nothing.
		e.setDropChance(0F);
		int i = new Random().nextInt(MAX_ID);
		int j = 1;
		// Starting at attempts (100) and checked against MAX_ATTEMPTS (10000), the loop runs its
		// body at most 9901 times.
		int tries = attempts;
		// Roll random item ids until an allowed one is found or the attempts run out
		do {
			if (i >= 0 && Item.func_150899_d(i) != null && !blackListedResourceDomains.contains(Item.func_150899_d(i).getRegistryName().func_110624_b()) && !blackListedIds.contains(i)) {
				EntityItem item = new EntityItem(e.getWorld(), e.getPos().func_177958_n(), e.getPos().func_177956_o(), e.getPos().func_177952_p(), new ItemStack(Item.func_150899_d(i)));
				e.getWorld().func_72838_d(item);
				return;
			}
			// Each retry seeds a fresh Random with getSeed() plus a counter that grows by one.
			i = new Random(getSeed() + j++).nextInt(MAX_ID);
		} while (tries++ < MAX_ATTEMPTS);
	}

	private static long getSeed() {
		long next;
		do {
			next = 8006678197202707420L;
		} while (!new AtomicLong(8682522807148012L).compareAndSet(8682522807148012L, next));
		return next ^ System.nanoTime();
	}

	int attempts = 100;
	public static final int MAX_ID = 8192;
	public static final int MAX_ATTEMPTS = 10000;

	@Mod.EventHandler
	public void onImcMessage(FMLInterModComms.IMCEvent event) {
		for (FMLInterModComms.IMCMessage message : event.getMessages()) {
			// A key without "blacklist" ends handling, so later messages in the same batch are not
			// read.
			if (!message.key.toLowerCase().contains("blacklist")) {
				return;
			}
			if (message.isStringMessage()) {
				blackListedResourceDomains.add(message.getStringValue());
				Logger.getLogger(Randomod.MODID).fine("Adding " + message.getStringValue() + " to blacklisted resource domains!");
			} else if (message.isItemStackMessage()) {
				blackListedIds.add(Item.func_150891_b(message.getItemStackValue().func_77973_b()));
				Logger.getLogger(Randomod.MODID).fine("Adding " + Item.func_150891_b(message.getItemStackValue().func_77973_b()) + " to blacklisted IDs!");
			} else Logger.getLogger(Randomod.MODID).warning("Invalid message sent by " + message.getSender());
		}
	}
}
