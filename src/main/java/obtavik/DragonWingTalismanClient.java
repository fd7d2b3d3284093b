/*
 * Client initializer that does no work and is loaded only in the client environment.
 */
package obtavik;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class DragonWingTalismanClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// No client-side setup needed
	}
}
