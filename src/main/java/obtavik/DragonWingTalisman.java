/*
 * Registers the talisman item when the mod initializes, then adds it to a creative tab. The
 * identifier and registry key are built first, and registerItem uses them to construct a
 * DragonWingTalismanItem and register it. The result goes into the shared static
 * DRAGON_WING_TALISMAN. All three mixins and the tab callback compare stacks against that field by
 * identity, so it must be assigned here before their checks mean anything.
 */
package obtavik;

import obtavik.item.DragonWingTalismanItem;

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

public class DragonWingTalisman implements ModInitializer {
	public static final String MOD_ID = "dragon-wing-talisman-anvna2h2";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Mutable static that is assigned once in onInitialize and read later by the mixins and the
	 * tab callback.
	 */
	public static class_1792 DRAGON_WING_TALISMAN;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Dragon Wing Talisman Mod!");

		// Create the item identifier
		class_2960 itemId = class_2960.method_60655(MOD_ID, "obtavik");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		// Register the item; the settings carry the registry key
		DRAGON_WING_TALISMAN = registerItem(
				itemKey,
				settings -> new DragonWingTalismanItem(settings.method_7889(1)),
				new class_1792.class_1793()
						.method_63686(itemKey)
						.method_7889(1)
		);

		// Add the item to a creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			entries.method_45421(DRAGON_WING_TALISMAN);
		});
	}

	// Utility method to register items
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		// The key is applied to the settings again here, so the factory always receives settings
		// that carry the key, whatever the caller passed.
		class_1792.class_1793 itemSettings = settings.method_63686(key);
		T item = factory.apply(itemSettings);
		// Construction happens before registration, and the registered instance is returned for
		// the caller to store.
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
