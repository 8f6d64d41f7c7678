// Stand-in for Minecraft's 3D vector.
package net.minecraft;

public record class_243(double x, double y, double z) {
	public class_243 method_1031(double dx, double dy, double dz) { return new class_243(x + dx, y + dy, z + dz); }
	public class_243 method_1019(class_243 v) { return method_1031(v.x, v.y, v.z); }
	public class_243 method_1020(class_243 v) { return method_1031(-v.x, -v.y, -v.z); }
	public class_243 method_1021(double f) { return new class_243(x * f, y * f, z * f); }
	/**
	 * A zero vector gives NaN here; Minecraft returns the zero vector.
	 */
	public class_243 method_1029() { return method_1021(1 / Math.sqrt(method_1026(this))); }
	public double method_1026(class_243 v) { return x * v.x + y * v.y + z * v.z; }
	public double method_1022(class_243 v) {
		class_243 d = method_1020(v);
		return Math.sqrt(d.method_1026(d));
	}
}
