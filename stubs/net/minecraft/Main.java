// Game stand-in: fills the Combat tab and hands a player the registered totem; main plays the start.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Knot;

public class Main {
	public List<class_1792> combat = new ArrayList<>();
	public class_1792 totem = class_7923.field_41178.entries.get(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("many-lives-totem-io2po5qn", "lorvirex")));
	public class_1799 stack = new class_1799(totem);
	public class_3218 world = new class_3218();
	public class_1657 player = new class_1657();

	public Main() {
		// Listeners run once for each Main built, each adding items to this list, where the game
		// refills a tab whenever it rebuilds the tab's contents.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(listener -> listener.accept(combat::add));
		player.world = world;
		player.hands.put(class_1268.field_5808, stack);
	}

	public void hit(float amount) { player.method_64397(world, new class_1282(), amount); }

	public static void main(String[] args) throws Exception {
		Knot.load();
		new Main().play(args);
	}

	void play(String[] hits) {
		System.out.println("Combat tab: " + combat);
		totem.method_7836(world, player, class_1268.field_5808);
		System.out.println("Action bar: " + player.actionBar);
		totem.method_67187(stack, null, null, System.out::println, () -> true);
		for (String hit : hits) {
			player.chat.clear();
			hit(Float.parseFloat(hit));
			System.out.println("Hit " + hit + ": health " + player.method_6032() + ", chat " + player.chat + ", effects " + player.effects);
		}
	}
}
