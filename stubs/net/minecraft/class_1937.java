// Stand-in for Minecraft's world: its entities and solid blocks; it has no sound device.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_1937 {
	public final boolean field_9236;
	public final List<class_1297> entities = new ArrayList<>();
	public final Set<class_2338> solid = new HashSet<>();

	public class_1937(boolean client) { field_9236 = client; }
	public List<class_1297> method_8335(class_1297 except, class_238 box) { return entities.stream().filter(e -> e != except && e.method_5829().method_994(box)).toList(); }
	public class_2680 method_8320(class_2338 pos) { return new class_2680(!solid.contains(pos)); }
	public boolean method_8649(class_1297 entity) { return entities.add(entity); }
	/**
	 * Makes no sound here; Minecraft plays it for nearby players.
	 */
	public void method_43128(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {}
}
