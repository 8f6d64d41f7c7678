// Does the host's part: starts the mod as Fabric Loader does, then plays it in a stand-in world.
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class EntityKeeperExample {
	/**
	 * Spawns one entity per argument, uses the item that many times, prints the advanced tooltip,
	 * then uses it as often again while sneaking.
	 */
	public static void main(String[] args) throws Exception {
		start();
		System.out.println("Creative tab holds: " + ItemGroupEvents.entries(class_7706.field_40197).stream().map(class_7923.field_41178::method_10221).toList());
		class_3218 world = new class_3218();
		class_1657 player = new class_1657(world);
		player.stack = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60655("entity-keeper-yhnje4id", "calravik")));
		// Argument i lands at x = 3 + 2i, ahead along the player's default look.
		for (int i = 0; i < args.length; i++) spawn(world, args[i], 3 + 2 * i);
		for (String arg : args) System.out.println(use(world, player));
		player.stack.item.method_67187(player.stack, null, null, text -> System.out.println(text.getString()), new class_1836(true));
		player.sneaking = true;
		for (String arg : args) System.out.println(use(world, player));
	}

	/**
	 * Reads fabric.mod.json, builds the first class listed under main, then under client, calls
	 * its initializer, then loads the mod's en_us.json into the language map.
	 */
	public static void start() throws Exception {
		String mod = read("fabric.mod.json");
		for (String entrypoint : new String[] {"main", "client"}) {
			Object init = Class.forName(find(mod, entrypoint + "\"\\s*:\\s*\\[\\s*")).getDeclaredConstructor().newInstance();
			// A class that is neither initializer type throws ClassCastException.
			if (init instanceof ModInitializer main) main.onInitialize();
			else ((ClientModInitializer) init).onInitializeClient();
		}
		Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(read("assets/" + find(mod, "id\"\\s*:\\s*") + "/lang/en_us.json"))
				.results().forEach(entry -> class_2561.LANG.put(entry.group(1), entry.group(2)));
	}

	public static class_1297 spawn(class_1937 world, String type, double x) {
		// An unknown type gives null from the registry, so this throws NullPointerException.
		class_1297 entity = class_7923.field_41177.method_63535(class_2960.method_60654(type)).method_5883(world, class_3730.field_16462);
		entity.method_33574(new class_243(x, 0, 0));
		world.method_8649(entity);
		return entity;
	}

	public static String use(class_1937 world, class_1657 player) {
		// The item's result is dropped; the message read may be left from an earlier use if this
		// one sends none.
		player.stack.item.method_7836(world, player, class_1268.field_5808);
		return player.message.getString();
	}

	/**
	 * The leading greedy match keeps the last occurrence of key; with no match the whole json
	 * returns unchanged.
	 */
	private static String find(String json, String key) { return json.replaceAll("(?s).*\"" + key + "\"([^\"]+)\".*", "$1"); }

	private static String read(String resource) throws Exception {
		return new String(ClassLoader.getSystemResourceAsStream(resource).readAllBytes(), StandardCharsets.UTF_8);
	}
}
