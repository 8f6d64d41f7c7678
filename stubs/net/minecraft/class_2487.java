// Stand-in for Minecraft's NBT compound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Holds only strings and lists of compounds; Minecraft's compound takes every NBT type.
 */
public class class_2487 {
	private final Map<String, Object> values = new HashMap<>();

	public Optional<class_2499> method_10554(String key) { return values.get(key) instanceof class_2499 list ? Optional.of(list) : Optional.empty(); }
	public Optional<String> method_10558(String key) { return values.get(key) instanceof String s ? Optional.of(s) : Optional.empty(); }
	public void method_10582(String key, String value) { values.put(key, value); }
	public void method_10566(String key, class_2499 value) { values.put(key, value); }
	public class_2487 copy() {
		class_2487 copy = new class_2487();
		values.forEach((k, v) -> copy.values.put(k, v instanceof class_2499 list ? list.copy() : v));
		return copy;
	}
}
