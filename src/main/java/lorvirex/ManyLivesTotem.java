/*
 * Sets the mod up when it loads. onInitialize builds a registry key from MOD_ID and a fixed path.
 * It passes that key and the item settings to registerItem, which creates and registers a
 * ManyLivesTotemItem. It then adds that item to an item group's entries through Fabric's
 * ItemGroupEvents, so it shows in the creative inventory.
 */
package lorvirex;

import java.util.function.Function;

import lorvirex.item.ManyLivesTotemItem;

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

public class ManyLivesTotem implements ModInitializer {
    /**
     * Namespace for the registry id and the logger name; the tooltip translation keys in
     * ManyLivesTotemItem repeat this string, so they must change with it.
     */
    public static final String MOD_ID = "many-lives-totem-io2po5qn";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Null until onInitialize assigns it; the item-group listener reads it, so registration must
     * happen before that listener runs.
     */
    public static class_1792 MANY_LIVES_TOTEM_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Many Lives Totem Mod!");

        // Register Item
        class_2960 itemId = class_2960.method_60655(MOD_ID, "lorvirex");
        class_5321<class_1792> registryKey = class_5321.method_29179(class_7924.field_41197, itemId);

        // registryKey is attached to the settings both here and again inside registerItem; the
        // factory then hands those settings to the ManyLivesTotemItem constructor.
        MANY_LIVES_TOTEM_ITEM = registerItem(
            registryKey,
            settings -> new ManyLivesTotemItem(settings.method_7889(1)),
            new class_1792.class_1793().method_63686(registryKey).method_7889(1)
        );

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((entries) -> entries.method_45421(MANY_LIVES_TOTEM_ITEM));
    }

    /**
     * Attaches the key to the settings, builds the item with itemFactory, registers it under that
     * same key and returns the instance so the caller keeps a typed reference.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> registryKey, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
        // Create the item instance
        T item = itemFactory.apply(settings.method_63686(registryKey));
        // Register the item.
        class_2378.method_39197(class_7923.field_41178, registryKey, item);

        return item;
    }

}
