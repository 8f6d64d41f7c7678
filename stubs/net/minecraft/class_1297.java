// Stand-in for Minecraft's entity: type, world, position, UUID and riding flags.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	private final class_1299<?> type;
	private final class_1937 world;
	private class_243 pos = new class_243(0, 0, 0);
	public UUID uuid = UUID.randomUUID();
	public boolean riding, ridden;

	public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }
	public class_1299<?> method_5864() { return type; }
	public class_243 method_19538() { return pos; }
	public void method_33574(class_243 pos) { this.pos = pos; }
	public double method_23317() { return pos.x(); }
	public double method_23318() { return pos.y(); }
	public double method_23321() { return pos.z(); }
	/**
	 * Eye height and box size are fixed for every entity; Minecraft takes both from the entity's
	 * type.
	 */
	public class_243 method_33571() { return pos.method_1031(0, 1.62, 0); }
	public class_238 method_5829() { return new class_238(pos.method_1031(-0.3, 0, -0.3), pos.method_1031(0.3, 1.8, 0.3)); }
	/**
	 * Velocity is ignored.
	 */
	public void method_18799(class_243 velocity) {}
	public boolean method_5765() { return riding; }
	public boolean method_5782() { return ridden; }
	public void method_31472() { world.entities.remove(this); }
	public void method_5647(class_2487 nbt) { nbt.method_10582("UUID", uuid.toString()); }
	public void method_5651(class_2487 nbt) { nbt.method_10558("UUID").ifPresent(s -> uuid = UUID.fromString(s)); }
}
