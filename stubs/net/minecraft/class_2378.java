// Minecraft stand-in: Registry.
package net.minecraft;
public class class_2378<T> {
	public final java.util.Map<class_5321<T>, T> entries = new java.util.HashMap<>();
	/**
	 * A repeated key overwrites here, whereas Minecraft's registry rejects duplicates.
	 */
	public static <T> T method_39197(class_2378<T> registry, class_5321<T> key, T entry) { registry.entries.put(key, entry); return entry; }
}
