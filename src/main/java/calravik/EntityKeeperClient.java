/*
 * Client-only entry point whose only work is logging one line through the shared EntityKeeper
 * logger.
 */
package calravik;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class EntityKeeperClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		EntityKeeper.LOGGER.info("Entity Keeper Mod Client Initializer loaded.");
	}
}
