/*
 * Loads the mod once through Knot, then checks the totem against the stubbed game. JUnit makes a
 * new instance for each test method, so each test gets a fresh Main: 20 health, and the stack
 * undamaged in the main hand.
 */
package lorvirex;

import static net.minecraft.class_124.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class ManyLivesTotemTest {
	@BeforeAll static void load() throws Exception { Knot.load(); }

	Main game = new Main();

	/**
	 * Max damage 4 is the number of uses, and max count 1 means the totem does not stack.
	 */
	@Test void registersTheTotem() { assertEquals(List.of(4, 1), List.of(game.stack.method_7936(), game.stack.method_7914())); }

	@Test void fillsTheCombatTab() { assertEquals(List.of(game.totem), game.combat); }

	@Test void rightClickShowsUsesOnTheServerOnly() {
		// On a client world the call returns field_5812 and writes nothing, so the action bar
		// holds only the message from the server-world call that follows.
		assertEquals(class_1269.field_5812, game.totem.method_7836(new class_1937(true), game.player, class_1268.field_5808));
		game.totem.method_7836(game.world, game.player, class_1268.field_5808);
		assertEquals("[Remaining uses: 4]", game.player.actionBar.toString());
	}

	@Test void tooltipReadsTheLangFileAndColoursTheUsesLeft() {
		// One colour per loop, for damage 0 to 3, which is 4, 3, 2 and 1 uses left. Each loop ends
		// by adding one damage.
		for (class_124 colour : List.of(field_1060, field_1054, field_1054, field_1061)) {
			List<class_2561> lines = new ArrayList<>();
			game.totem.method_67187(game.stack, null, null, lines::add, () -> true);
			assertEquals(List.of(colour, field_1067), lines.get(1).style);
			if (game.stack.method_7919() == 0) assertEquals("[Cheats death., Uses: 4/4, , Regeneration II (0:45), Absorption II (0:05), Fire Resistance (0:40), , "
				+ "Hold in either hand., , Durability: 4/4, Max Stack Size: 1]", lines.toString());
			game.stack.method_7970(1, null, null);
		}
	}

	@Test void fatalHitIsSurvived() {
		// The poison is added first so that the expected list shows earlier effects are gone after
		// the save.
		game.player.method_6092(new class_1293("poison", 100, 0));
		game.hit(30);
		assertEquals(1, game.player.method_6032());
		assertEquals(List.of(new class_1293(class_1294.field_5924, 900, 1), new class_1293(class_1294.field_5898, 100, 1), new class_1293(class_1294.field_5918, 800, 0)), game.player.effects);
		assertEquals(1, game.stack.method_7919());
		assertEquals("[Many Lives Totem activated! 3 uses remaining.]", game.player.chat.toString());
	}

	@Test void offHandTotemSavesWhenTheMainHandHasNone() {
		// Moves the stack from the main hand to the off hand, which leaves the main hand empty.
		game.player.hands.put(class_1268.field_5810, game.player.hands.remove(class_1268.field_5808));
		game.hit(30);
		assertEquals(1, game.stack.method_7919());
	}

	@Test void hitsGoThroughWithoutAUsableSave() {
		game.hit(5);
		assertEquals(List.of(15f, List.of()), List.of(game.player.method_6032(), game.player.chat));
		// Each lethal hit spends one use. The fourth save brings damage to 4, and
		// class_1799.method_7970 then drops the count to zero. The test expects the fifth hit to
		// take health to 0, with chat entry 3 (the last save's message) led by field_1061.
		for (int save = 0; save < 5; save++) game.hit(30);
		assertEquals(List.of(0f, field_1061), List.of(game.player.method_6032(), game.player.chat.get(3).style.get(0)));
	}
}
