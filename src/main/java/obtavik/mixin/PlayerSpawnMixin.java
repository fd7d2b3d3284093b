/*
 * After a server player's onSpawn completes, scans every inventory slot for a talisman stack, used
 * or not. It inserts one new stack only if none was found, so repeated spawns do not add
 * duplicates.
 */
package obtavik.mixin;

import obtavik.DragonWingTalisman;

import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class PlayerSpawnMixin {
	@Inject(method = "onSpawn", at = @At("TAIL"))
	private void dragonWingTalisman$giveItemOnSpawn(CallbackInfo ci) {
		class_3222 player = (class_3222) (Object) this;

		// Check if player already has our item
		boolean hasItem = false;
		for (int i = 0; i < player.method_31548().method_5439(); i++) {
			class_1799 stack = player.method_31548().method_5438(i);
			if (stack.method_7909() == DragonWingTalisman.DRAGON_WING_TALISMAN) {
				hasItem = true;
				// Only presence matters, so the scan stops at the first match.
				break;
			}
		}

		// If player doesn't have the item, give it to them
		if (!hasItem) {
			// The return value of method_7394 is not checked.
			player.method_31548().method_7394(new class_1799(DragonWingTalisman.DRAGON_WING_TALISMAN));
		}
	}
}
