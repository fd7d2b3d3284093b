/*
 * Runs at the head of every player tick and acts only when method_6128 and method_24828 are both
 * true. It then removes one used talisman, checking the held hands first and then every inventory
 * slot. It stops at the first stack whose custom data has "used" set to true. Emptying that stack
 * removes the flag that LivingEntityMixin reads.
 */
package obtavik.mixin;

import obtavik.DragonWingTalisman;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin {
	@Inject(method = "tick", at = @At("HEAD"))
	private void dragonWingTalisman$checkLanding(CallbackInfo ci) {
		class_1657 player = (class_1657) (Object) this;

		// Check if player landed while gliding
		if (player.method_6128() && player.method_24828()) {
			// Check both hands and inventory for the talisman
			for (class_1268 hand : class_1268.values()) {
				class_1799 stack = player.method_5998(hand);
				if (stack.method_7909() == DragonWingTalisman.DRAGON_WING_TALISMAN) {
					// Check if it was used
					class_9279 customData = stack.method_58694(class_9334.field_49628);
					if (customData != null && customData.method_57450("used")) {
						// Remove the item
						stack.method_7939(0);
						return;
					}
				}
			}

			// Check the inventory
			for (int i = 0; i < player.method_31548().method_5439(); i++) {
				class_1799 stack = player.method_31548().method_5438(i);
				if (stack.method_7909() == DragonWingTalisman.DRAGON_WING_TALISMAN) {
					class_9279 customData = stack.method_58694(class_9334.field_49628);
					if (customData != null && customData.method_57450("used")) {
						stack.method_7939(0);
						return;
					}
				}
			}
		}
	}
}
