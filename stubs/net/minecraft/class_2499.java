// Stand-in for Minecraft's NBT list, here of compounds.
package net.minecraft;

import java.util.ArrayList;
import java.util.Optional;

public class class_2499 extends ArrayList<class_2487> {
	public Optional<class_2487> method_10602(int i) { return Optional.of(get(i)); }
	public class_2499 copy() {
		class_2499 copy = new class_2499();
		forEach(c -> copy.add(c.copy()));
		return copy;
	}
}
