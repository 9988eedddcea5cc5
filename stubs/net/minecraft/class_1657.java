// Minecraft stand-in: PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
	public List<class_2561> chat = new ArrayList<>(), actionBar = new ArrayList<>();
	public void method_7353(class_2561 message, boolean overlay) { (overlay ? actionBar : chat).add(message); }
	/**
	 * Subtracts the amount straight from health, skipping the armour, invulnerability and death
	 * handling the game applies.
	 */
	public boolean method_64397(class_3218 world, class_1282 source, float amount) { method_6033(method_6032() - amount); return true; }
}
