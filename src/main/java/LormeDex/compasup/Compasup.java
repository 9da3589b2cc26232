package LormeDex.compasup;

import net.fabricmc.api.ModInitializer;

/**
 * Common entrypoint registers nothing here, so servers hold no compass state.
 */
public class Compasup implements ModInitializer {
	@Override
	public void onInitialize() {
		// The compass HUD is rendered client-side only through HudRenderCallback.
		// See CompasupClient.java for the HUD rendering implementation.
	}
}
