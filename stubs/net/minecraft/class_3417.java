// Stand-in for Minecraft's sound events.
package net.minecraft;

public final class class_3417 {
	public static final class_3417 field_14879 = new class_3417();
}
