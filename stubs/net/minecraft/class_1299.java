// Stand-in for Minecraft's entity type: makes its entities and names them.
package net.minecraft;

import java.util.function.BiFunction;

public record class_1299<T extends class_1297>(String name, BiFunction<class_1299<?>, class_1937, class_1297> factory) {
	@SuppressWarnings("unchecked")
	public T method_5883(class_1937 world, class_3730 reason) { return (T) factory.apply(this, world); }
	public class_2561 method_5897() { return class_2561.method_43470(name); }
}
