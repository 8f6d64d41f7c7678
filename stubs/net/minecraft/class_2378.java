// Stand-in for Minecraft's registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
	private final Map<class_2960, T> entries = new HashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		// Duplicate ids overwrite silently; Minecraft's registry rejects them.
		registry.entries.put(key.value(), entry);
		registry.ids.put(entry, key.value());
		return entry;
	}
	public T method_63535(class_2960 id) { return entries.get(id); }
	public class_2960 method_10221(T entry) { return ids.get(entry); }
}
