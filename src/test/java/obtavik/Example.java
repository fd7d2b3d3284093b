/*
 * Prints one short game: the registry and the tab's first entry, the spawn gift taken from the
 * main hand, its use at height 80 on a server world with the sounds and particles recorded, then
 * whether the player glides and what the same stack holds after a tick on the ground.
 */
package obtavik;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Loader;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

// The README's start: the host's part in a short game.
class Example {
	@Test
	void play() throws Exception {
		Loader.start(true);
		System.out.println(class_7923.field_41178 + ", in tab: " + ItemGroupEvents.build(class_7706.field_41060).get(0).method_7909());
		class_3218 world = new class_3218();
		class_3222 player = new class_3222();
		player.method_14235();
		class_1799 stack = player.method_5998(class_1268.field_5808);
		player.y = 80;
		System.out.println("Used in the air: " + stack.method_7909().method_7836(world, player, class_1268.field_5808) + " " + world.recorded);
		System.out.println("Gliding: " + player.method_6128());
		player.onGround = true;
		player.method_5773();
		System.out.println("Landed, holding: " + stack.method_7909());
	}
}
