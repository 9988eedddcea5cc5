// Minecraft stand-in: ItemGroup.Entries.
package net.minecraft;
public interface class_7704 { void method_45421(class_1792 item); }
