/*
 * Runs the mod through the Launch stub, checking the HUD lines drawn for given yaws and the pack
 * count from data generation.
 */
package LormeDex.compasup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import net.fabricmc.Launch;
import org.junit.Test;

public class CompasupTest {
	@Test
	public void compassFollowsHeading() throws Exception {
		assertTrue(Launch.run("-540").contains("text N 424,17 FFDAA520"));
		assertTrue(Launch.run("90").contains("text W 424,17 FFDAA520"));
		assertFalse(Launch.run("0").stream().anyMatch(line -> line.startsWith("text E ")));
		// No argument leaves player and world null, so the test expects no drawing at all.
		assertTrue(Launch.run().isEmpty());
	}

	@Test
	public void dataGenerationCreatesPack() throws Exception {
		assertEquals(List.of("packs created: 1"), Launch.run("datagen"));
	}
}
