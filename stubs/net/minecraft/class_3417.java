// Minecraft stand-in: SoundEvents.
package net.minecraft;
public interface class_3417 { String field_14931 = "item.totem.use"; }
