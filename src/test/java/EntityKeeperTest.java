/*
 * JUnit 5 tests drive the mod through the example's helpers. The mod starts once per class; each
 * test gets a fresh server world, player and stack of the registered item. Mobs stand along the x
 * axis the player looks down, and results are read from the last message, entity list and tooltip.
 */
import static org.junit.jupiter.api.Assertions.*;

import calravik.EntityKeeper;
import calravik.item.EntityKeeperItem;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EntityKeeperTest {
	class_1937 world = new class_3218();
	class_1657 player = new class_1657(world);
	class_1799 stack = player.stack = new class_1799(EntityKeeper.EntityKeeper_ITEM);

	/**
	 * Once only: registries, tab callbacks and the language map are static, and a second start
	 * would register a second tab callback, listing the item twice.
	 */
	@BeforeAll
	static void start() throws Exception { EntityKeeperExample.start(); }

	class_1297 spawn(String type, double x) { return EntityKeeperExample.spawn(world, type, x); }
	String use() { return EntityKeeperExample.use(world, player); }
	List<class_2561> tooltip(boolean advanced) {
		List<class_2561> lines = new ArrayList<>();
		stack.item.method_67187(stack, null, null, lines::add, new class_1836(advanced));
		return lines;
	}

	@Test
	void loadingRegistersTheItemInTheCreativeTab() {
		class_1792 item = class_7923.field_41178.method_63535(class_2960.method_60654("entity-keeper-yhnje4id:calravik"));
		assertInstanceOf(EntityKeeperItem.class, item);
		assertEquals(List.of(item), ItemGroupEvents.entries(class_7706.field_40197));
	}

	@Test
	void captureTakesTheNearestMobInFront() {
		// The pig at -1 is behind, the one at 6 farther than the cow at 4, so only the cow is
		// taken.
		List<class_1297> left = List.of(spawn("pig", -1), spawn("pig", 6));
		spawn("cow", 4);
		assertEquals("Captured Cow (1/5)", use());
		assertEquals(left, world.entities);
		assertTrue(stack.item.method_7886(stack));
	}

	@Test
	void releaseBringsTheSameMobBackAlongTheLook() {
		Object cow = spawn("cow", 3).uuid;
		use();
		player.sneaking = true;
		assertEquals("Released Cow (0/5)", use());
		assertEquals(cow, world.entities.get(0).uuid);
		// Eye (0, 1.62, 0) plus five blocks along look (1, 0, 0).
		assertEquals(new class_243(5, 1.62, 0), world.entities.get(0).method_19538());
		assertFalse(stack.item.method_7886(stack));
	}

	@Test
	void tooltipListsTheCountAndStoredMobs() {
		assertEquals("Empty", tooltip(false).get(2).getString());
		spawn("cow", 3);
		spawn("pig", 5);
		use();
		use();
		// Two mobs give seven plain lines; the advanced tooltip adds three more.
		assertEquals(7, tooltip(false).size());
		assertEquals(List.of("Keeps up to five mobs", "Stored: 2/5", "Kept:", "• Cow", "• Pig", "", "Use on a mob to capture it; sneak and use to release the last one",
				"Capture Range: 10 blocks", "Release Range: 5 blocks", "Max Capacity: 5 entities"), tooltip(true).stream().map(class_2561::getString).toList());
	}

	@Test
	void holdsFiveAtMost() {
		// Cows at 1 to 6; the five nearest are taken, leaving the one at 6.
		for (int x = 1; x <= 6; x++) spawn("cow", x);
		for (int i = 0; i < 4; i++) use();
		assertEquals(class_124.field_1075, tooltip(false).get(1).color);
		use();
		assertEquals(class_124.field_1061, tooltip(false).get(1).color);
		assertEquals("Entity Keeper is full! (5/5)", use());
		assertEquals(1, world.entities.size());
	}

	@Test
	void neverTakesPlayersBossesNonLivingRidersOrMobsOutOfRange() {
		world.method_8649(new class_1657(world));
		world.entities.get(0).method_33574(new class_243(2, 0, 0));
		spawn("ender_dragon", 3);
		spawn("wither", 4);
		spawn("item", 5);
		spawn("cow", 6).riding = true;
		spawn("cow", 7).ridden = true;
		spawn("pig", 13);
		assertEquals("No valid entity found to capture!", use());
	}

	@Test
	void releaseAvoidsSolidBlocksAndNeedsAStoredMob() {
		spawn("cow", 3);
		use();
		// Block (5, 1, 0) holds the release spot five blocks ahead at eye height 1.62.
		world.solid.add(new class_2338(5, 1, 0));
		player.sneaking = true;
		use();
		assertEquals(new class_243(0, 1, 0), world.entities.get(0).method_19538());
		assertEquals("No entities stored to release!", use());
	}

	@Test
	void useOnTheClientChangesNothing() {
		// The player still holds the server world; only the item call gets the client one.
		world = new class_1937(true);
		spawn("cow", 3);
		stack.item.method_7836(world, player, class_1268.field_5808);
		assertEquals(1, world.entities.size());
	}
}
