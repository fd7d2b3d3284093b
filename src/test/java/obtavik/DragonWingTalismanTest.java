/*
 * Drives the talisman through the stubbed game: one registered item is shared by all tests, while
 * JUnit builds a new player for each test, and the tests edit that player's inventory array
 * directly. A stack counts as used when its custom data holds the used key; flagged() builds such
 * a stack and used() checks for it.
 */
package obtavik;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Loader;
import net.minecraft.*;

import org.junit.jupiter.api.*;

class DragonWingTalismanTest {
	static class_1792 talisman;
	class_3222 player = new class_3222();
	class_1799[] slots = player.method_31548().stacks;

	@BeforeAll
	static void start() throws Exception {
		// Needs the agent's premain to have run, as start reads the mod descriptor that premain
		// parsed; passing true also runs the client entrypoints.
		Loader.start(true);
		talisman = class_7923.field_41178.get(class_2960.method_60655("dragon-wing-talisman-anvna2h2", "obtavik"));
	}

	static class_1799 flagged() {
		class_1799 stack = new class_1799(talisman);
		class_2487 nbt = new class_2487();
		nbt.method_10556("used", true);
		stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
		return stack;
	}

	static boolean used(class_1799 stack) {
		class_9279 data = stack.method_58694(class_9334.field_49628);
		return data != null && data.method_57450("used");
	}

	// The result, the flag and what the world recorded
	List<Object> use(class_1937 world) {
		slots[0] = new class_1799(talisman);
		// List.of evaluates its arguments left to right, so the flag and the record are read after
		// the use call.
		return List.of(talisman.method_7836(world, player, class_1268.field_5808), used(slots[0]), world.recorded);
	}

	@Test
	void load() {
		assertEquals(1, talisman.maxCount);
	}

	@Test
	void creativeTab() {
		class_1799 entry = ItemGroupEvents.build(class_7706.field_41060).get(0);
		assertTrue(entry.method_7909() == talisman && !used(entry));
	}

	@Test
	void launch() {
		player.y = 70;
		assertEquals(List.of(class_1269.field_5812, true, List.of("field_14550 0.0 70.0 0.0", "20 field_11216 0.0 71.0 0.0")), use(new class_3218()));
	}

	@Test
	void launchOnClientGlidingOrGroundChangesNothing() {
		assertEquals(List.of(class_1269.field_5812, false, List.of()), use(new class_1937(true)));
		List<Object> pass = List.of(class_1269.field_5811, false, List.of());
		player.gliding = true;
		assertEquals(pass, use(new class_3218()));
		player.gliding = false;
		player.onGround = true;
		assertEquals(pass, use(new class_3218()));
	}

	@Test
	void glide() {
		slots[40] = new class_1799(talisman);
		assertFalse(player.method_6128());
		slots[40] = flagged();
		// The stub only returns the gliding field, which is still false, so a true here must come
		// from the mod's mixin.
		assertTrue(player.method_6128());
	}

	@Test
	void landingEmptiesHandBeforeInventory() {
		class_1799 inventory = slots[5] = flagged(), hand = slots[40] = flagged();
		player.onGround = true;
		player.method_5773();
		// A null item means the count of this same stack object dropped to 0, so the hand stack
		// was emptied in place.
		assertNull(hand.method_7909());
		assertSame(talisman, inventory.method_7909());
	}

	@Test
	void spawnGiftUnlessAnyTalismanHeld() {
		player.method_14235();
		assertSame(talisman, slots[0].method_7909());
		slots[0] = flagged();
		player.method_14235();
		assertNull(slots[1].method_7909());
	}

	@Test
	void glint() {
		assertTrue(talisman.method_7886(null));
	}
}
