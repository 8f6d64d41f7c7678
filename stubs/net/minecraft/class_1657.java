// Stand-in for Minecraft's player: held stack, look, sneaking and last message.
package net.minecraft;

public class class_1657 extends class_1309 {
	public class_1799 stack;
	public class_243 look = new class_243(1, 0, 0);
	public boolean sneaking;
	public class_2561 message;

	public class_1657(class_1937 world) { super(null, world); }
	/**
	 * The hand is ignored; one stack stands for both hands.
	 */
	public class_1799 method_5998(class_1268 hand) { return stack; }
	public class_243 method_5828(float tickDelta) { return look; }
	public boolean method_5715() { return sneaking; }
	public void method_7353(class_2561 message, boolean overlay) { this.message = message; }
}
