// Minecraft stand-in: LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 {
	public class_1937 world;
	float health = 20;
	public List<class_1293> effects = new ArrayList<>();
	public Map<class_1268, class_1799> hands = new HashMap<>();
	public class_1937 method_37908() { return world; }
	public double method_23317() { return 0; }
	public double method_23318() { return 0; }
	public double method_23321() { return 0; }
	public float method_6032() { return health; }
	/**
	 * Clamps only at zero, while Minecraft's setHealth also caps at max health.
	 */
	public void method_6033(float health) { this.health = Math.max(0, health); }
	public void method_6012() { effects.clear(); }
	public void method_6092(class_1293 effect) { effects.add(effect); }
	public class_1268 method_6058() { return class_1268.field_5808; }
	public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, new class_1799(null)); }
	public static class_1268 method_56079(class_1268 hand) { return hand; }
}
