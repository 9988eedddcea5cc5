/*
 * Client entry point whose setup hook is empty, so all registration happens in the common
 * initializer.
 */
package lorvirex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ManyLivesTotemClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Client-side initialization
	}
}
