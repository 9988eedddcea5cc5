// Minecraft stand-in: ParticleTypes.
package net.minecraft;
public interface class_2398 { String field_11220 = "totem_of_undying"; }
