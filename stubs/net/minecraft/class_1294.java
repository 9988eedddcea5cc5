// Minecraft stand-in: StatusEffects.
package net.minecraft;
/**
 * Effects are plain name strings here, not registry entries as in Minecraft.
 */
public interface class_1294 { String field_5924 = "regeneration", field_5898 = "absorption", field_5918 = "fire_resistance"; }
