// Stand-in for Fabric API's item group events: callbacks fill a creative tab when the host reads it.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
	private static final Map<class_5321<?>, List<Consumer<Entries>>> CALLBACKS = new HashMap<>();

	public static Event modifyEntriesEvent(class_5321<?> tab) { return callback -> CALLBACKS.computeIfAbsent(tab, k -> new ArrayList<>()).add(callback); }
	/**
	 * Has no Fabric API counterpart: reruns every callback per call, building a fresh list.
	 */
	public static List<class_1792> entries(class_5321<?> tab) {
		Entries entries = new Entries();
		CALLBACKS.getOrDefault(tab, List.of()).forEach(callback -> callback.accept(entries));
		return entries.items;
	}

	public interface Event {
		void register(Consumer<Entries> callback);
	}

	public static class Entries {
		private final List<class_1792> items = new ArrayList<>();

		public void method_45421(class_1792 item) { items.add(item); }
	}
}
