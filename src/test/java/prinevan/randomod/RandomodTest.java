/*
 * Runs Randomod through a short game: it fills the item registry, sends three blacklist messages
 * and collects the log warnings, then breaks a stone and a log block and checks the drops and the
 * spawned entity.
 */
package prinevan.randomod;

import static org.junit.Assert.*;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.logging.Logger;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent.HarvestDropsEvent;
import net.minecraftforge.fml.common.event.FMLInterModComms.IMCMessage;
import org.junit.Test;

public class RandomodTest {
	static final Logger LOG = Logger.getLogger(Randomod.MODID);

	@Test
	public void playsTheGame() {
		// Ids 0 to 1999 go to the minecraft domain when they are multiples of 100 and to othermod
		// otherwise, so stone gets id 2000 if the registry starts empty.
		for (int i = 0; i < 2000; i++)
			new Item(i % 100 == 0 ? "minecraft" : "othermod", "" + i);
		Item stone = new Item("minecraft", "stone");
		Randomod mod = new Randomod();
		mod.init(null);
		List<String> warnings = Lists.newArrayList();
		// A list's add returns true, so the filter stores each message and rejects the record,
		// which captures the warnings without logging them.
		LOG.setFilter(record -> !warnings.add(record.getMessage()));
		// Only the integer message is neither a string nor a stack, so it alone is expected to
		// give the one warning.
		mod.onImcMessage(() -> Lists.newArrayList(new IMCMessage("other", "blacklist", "othermod"), new IMCMessage("other", "blacklist", new ItemStack(stone)), new IMCMessage("other", "blacklist", 1)));
		assertTrue(mod.blackListedIds.contains(Item.func_150891_b(stone)));
		assertEquals("[Invalid message sent by other]", warnings.toString());

		List<EntityItem> spawned = Lists.newArrayList();
		BlockPos pos = new BlockPos(1, 2, 3);
		List<ItemStack> stoneDrops = Lists.newArrayList(new ItemStack(stone));
		List<ItemStack> logDrops = Lists.newArrayList(new ItemStack(new Item("minecraft", "log")));
		assertTrue(MinecraftForge.EVENT_BUS.listeners.contains(mod));
		// The blacklisted stone must lose its drops, while the log keeps its own and yields one
		// spawned minecraft-domain item.
		mod.onBlockBroken(new HarvestDropsEvent(spawned::add, pos, stoneDrops));
		mod.onBlockBroken(new HarvestDropsEvent(spawned::add, pos, logDrops));
		assertTrue(stoneDrops.isEmpty());
		assertFalse(logDrops.isEmpty());
		assertEquals(1, spawned.size());
		assertEquals("minecraft", spawned.get(0).stack().func_77973_b().getRegistryName().func_110624_b());
	}
}
