// Stand-in for Minecraft's registries, with a few vanilla entity types.
package net.minecraft;

import java.util.function.BiFunction;

public final class class_7923 {
	public static final class_2378<class_1792> field_41178 = new class_2378<>();
	public static final class_2378<class_1299<?>> field_41177 = new class_2378<>();

	static {
		// Only five entity types and no vanilla items exist here.
		entityType("cow", "Cow", class_1309::new);
		entityType("pig", "Pig", class_1309::new);
		entityType("ender_dragon", "Ender Dragon", class_1510::new);
		entityType("wither", "Wither", class_1528::new);
		entityType("item", "Item", class_1297::new);
	}

	private static void entityType(String path, String name, BiFunction<class_1299<?>, class_1937, class_1297> factory) {
		class_2378.method_39197(field_41177, new class_5321<>(class_2960.method_60654(path)), new class_1299<>(name, factory));
	}
}
