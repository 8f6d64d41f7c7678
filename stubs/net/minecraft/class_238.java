// Stand-in for Minecraft's axis-aligned box.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public class_238(class_243 a, class_243 b) { this(Math.min(a.x(), b.x()), Math.min(a.y(), b.y()), Math.min(a.z(), b.z()), Math.max(a.x(), b.x()), Math.max(a.y(), b.y()), Math.max(a.z(), b.z())); }
	public class_238 method_1014(double d) { return new class_238(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }
	public class_243 method_1005() { return new class_243((minX + maxX) / 2, (minY + maxY) / 2, (minZ + maxZ) / 2); }
	public boolean method_994(class_238 o) { return minX < o.maxX && o.minX < maxX && minY < o.maxY && o.minY < maxY && minZ < o.maxZ && o.minZ < maxZ; }
}
