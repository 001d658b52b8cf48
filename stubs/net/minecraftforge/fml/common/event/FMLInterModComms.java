// Stand-in for Forge.
package net.minecraftforge.fml.common.event;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface FMLInterModComms {
	/**
	 * Here an interface, while Forge's IMCEvent is a class, so a lambda can supply the messages.
	 */
	interface IMCEvent {
		List<IMCMessage> getMessages();
	}

	class IMCMessage {
		public final String key;
		String sender;
		Object value;

		/**
		 * Forge's constructor is private and sets the sender on delivery, while this public one
		 * takes the sender directly, so tests can build messages.
		 */
		public IMCMessage(String sender, String key, Object value) {
			this.sender = sender;
			this.key = key;
			this.value = value;
		}

		public String getSender() {
			return sender;
		}

		public boolean isStringMessage() {
			return value instanceof String;
		}

		public String getStringValue() {
			return (String) value;
		}

		public boolean isItemStackMessage() {
			return value instanceof ItemStack;
		}

		public ItemStack getItemStackValue() {
			return (ItemStack) value;
		}
	}
}
