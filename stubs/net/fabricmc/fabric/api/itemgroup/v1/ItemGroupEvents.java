// Fabric API stand-in: ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_5321;
import net.minecraft.class_7704;

public class ItemGroupEvents {
	static final Map<class_5321<?>, Event<Consumer<class_7704>>> EVENTS = new HashMap<>();
	/**
	 * Listeners here are plain Consumers of class_7704, not Fabric's ModifyEntries callback.
	 */
	public static Event<Consumer<class_7704>> modifyEntriesEvent(class_5321<?> group) { return EVENTS.computeIfAbsent(group, key -> new Event<>()); }
}
