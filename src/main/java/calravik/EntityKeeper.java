/*
 * Registers the mod's single item at startup and adds it to an item group's entries. onInitialize
 * builds a registry key from MOD_ID and a path, then passes it to registerItem together with a
 * settings object and the EntityKeeperItem constructor. It stores the result in a static field and
 * hooks an entries event that reads that field.
 */
package calravik;

import calravik.item.EntityKeeperItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntityKeeper implements ModInitializer {
	public static final String MOD_ID = "entity-keeper-yhnje4id";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Null until onInitialize assigns it; the item-group listener reads it when the event fires,
	 * so registration has to come first.
	 */
	public static class_1792 EntityKeeper_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Entity Keeper Mod!");

		// Register the EntityKeeper item with proper item ID
		class_2960 itemId = class_2960.method_60655(MOD_ID, "calravik");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		EntityKeeper_ITEM = registerItem(itemKey, EntityKeeperItem::new, new class_1792.class_1793()
				.method_63686(itemKey)
				.method_7889(1));

		// Add item to creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
				.register((itemGroup) -> itemGroup.method_45421(EntityKeeper_ITEM));
	}

	/**
	 * Applies the key to the settings, builds the item through factory, and registers it in
	 * class_7923.field_41178 under that same key, returning the registered instance.
	 */
	private static <T extends class_1792> T registerItem(
			class_5321<class_1792> key,
			Function<class_1792.class_1793, T> factory,
			class_1792.class_1793 settings
	) {
		class_1792.class_1793 itemSettings = settings.method_63686(key);
		T item = factory.apply(itemSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
