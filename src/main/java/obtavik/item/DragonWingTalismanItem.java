/*
 * Talisman item whose use is allowed only when method_6128 and method_24828 both report false for
 * the user. On the server it then plays a sound, spawns 20 particles and writes custom data with
 * "used" set to true onto the held stack. LivingEntityMixin and PlayerEntityMixin look for that
 * flag to force the isGliding result and to remove the stack.
 */
package obtavik.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class DragonWingTalismanItem extends class_1792 {

	public DragonWingTalismanItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		return true;
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);

		// Only usable while airborne and not already gliding
		if (user.method_6128() || user.method_24828()) {
			// If either check is true, use ends with field_5811 and has no side effects.
			return class_1269.field_5811;
		}

		// Server-side logic
		if (!world.field_9236) {
			// Play launch sound
			world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
					class_3417.field_14550, class_3419.field_15248, 1.0F, 1.2F);

			// Spawn particles around the player
			if (world instanceof class_3218 serverWorld) {
				serverWorld.method_65096(
						class_2398.field_11216,
						user.method_23317(),
						user.method_23318() + 1,
						user.method_23321(),
						20,
						0.5, 0.5, 0.5,
						0.1
				);
			}

			// Mark the talisman as used in custom data
			class_2487 nbt = new class_2487();
			// The compound is built fresh on each use and holds only the "used" key.
			nbt.method_10556("used", true);
			stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
		}

		// Both sides reach this line once the checks pass, so client and server return the same
		// field_5812 result.
		return class_1269.field_5812;
	}

	@Override
	public class_1799 method_7854() {
		return new class_1799(this);
	}
}
