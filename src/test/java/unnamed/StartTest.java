/*
 * Runs ExampleMain with a config path that does not exist yet. It then checks that at least 16
 * dispenser behaviours were registered, that the block scaffold module is enabled and that the
 * game sent an "on_ground true" packet.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class StartTest {
    @Test
    public void exampleBootsTheGameStartsTheClientAndTicksTheKeyedModule() throws Exception {
        File config = File.createTempFile("client-config", ".json");
        config.delete();
        config.deleteOnExit();
        Client.configFile = config;
        ExampleMain.main(new String[0]);
        assertTrue(BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY.size() >= 16);
        assertTrue(Module.getBlockScaffold().isEnabled());
        assertTrue(Game.getInstance().sentPackets.contains("on_ground true"));
    }
}
