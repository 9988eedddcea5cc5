// Minecraft stand-in: ItemGroups.
package net.minecraft;
/**
 * The registry here is null, unlike the game's key under the item group registry.
 */
public interface class_7706 { class_5321<?> field_40202 = new class_5321<>(null, new class_2960("minecraft", "combat")); }
