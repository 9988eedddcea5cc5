// Minecraft stand-in: ItemStack.
package net.minecraft;

public class class_1799 {
	final class_1792 item;
	int count = 1, damage;
	public class_1799(class_1792 item) { this.item = item; }
	/**
	 * Gives null for an empty stack, where Minecraft gives air.
	 */
	public class_1792 method_7909() { return count > 0 ? item : null; }
	public int method_7919() { return damage; }
	public int method_7936() { return item.settings.maxDamage; }
	public int method_7914() { return item.settings.maxCount; }
	public void method_7970(int amount, class_1309 entity, class_1268 slot) { if ((damage += amount) >= method_7936()) count--; }
}
