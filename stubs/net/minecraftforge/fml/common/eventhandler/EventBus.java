// Stand-in for Forge.
package net.minecraftforge.fml.common.eventhandler;

import com.google.common.collect.Lists;

import java.util.List;

public class EventBus {
	public List<Object> listeners = Lists.newArrayList();

	/**
	 * Only records the target, while Forge also scans its handler methods and skips repeat
	 * registrations.
	 */
	public void register(Object target) {
		listeners.add(target);
	}
}
