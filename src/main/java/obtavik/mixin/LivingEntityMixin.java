/*
 * Injects at the head of isGliding for living entities. For players only, it forces a true return
 * when either hand holds a talisman stack whose custom data has "used" set to true. Otherwise it
 * sets nothing, and the original method runs.
 */
package obtavik.mixin;

import obtavik.DragonWingTalisman;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class LivingEntityMixin {
	@Inject(method = "isGliding", at = @At("HEAD"), cancellable = true)
	private void dragonWingTalisman$enableGliding(CallbackInfoReturnable<Boolean> cir) {
		// The cast through Object is the usual mixin way to reach the target instance.
		class_1309 entity = (class_1309) (Object) this;

		// Only check for players
		if (entity instanceof class_1657 player) {
			// Check if player is holding the talisman
			for (class_1268 hand : class_1268.values()) {
				class_1799 stack = player.method_5998(hand);
				if (stack.method_7909() == DragonWingTalisman.DRAGON_WING_TALISMAN) {
					// Check for the "used" flag in custom data
					class_9279 customData = stack.method_58694(class_9334.field_49628);
					// A missing custom data component or a missing "used" key falls through to the
					// next hand.
					if (customData != null && customData.method_57450("used")) {
						cir.setReturnValue(true);
						return;
					}
				}
			}
		}
	}
}
