/*
 * Renders a player's layers three times and counts ear draws to show that ears need a name colour
 * and a visible player, and that they are tinted with that colour. Before each test a temporary
 * config file and a fresh game with a named profile are set up.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.mojang.authlib.GameProfile;

import java.awt.Color;
import java.io.File;
import java.util.UUID;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EarsLayerTest {
    @ClassRule
    public static final TemporaryFolder folder = new TemporaryFolder();
    private AbstractClientPlayer player;
    private PlayerRenderer renderer;

    @Before
    public void startGame() {
        // The client config points into a class-wide temporary folder, so the test has a config
        // file of its own.
        Client.configFile = new File(folder.getRoot(), "client-config.json");
        World world = new World();
        NetworkHandler connection = new NetworkHandler();
        connection.gameProfile = new GameProfile(UUID.randomUUID(), "Eared");
        player = new Game(world, connection).getPlayer();
        renderer = new PlayerRenderer(new RenderManager());
    }

    @Test
    public void earsAreTintedByTheNameColourAndSkippedWithoutOne() {
        renderer.renderLayers(player, 0, 0, 1.0F, 0, 0, 0, 0.0625F);
        assertEquals(0, renderer.getMainModel().earsRenderCount);

        // Colour (255, 0, 51) becomes GL colour 1.0, 0.0, 0.2 with alpha 1.0, since 51 / 255 =
        // 0.2.
        Client.getInstance().getCosmeticColors().setColor(player.getName(), new Color(255, 0, 51));
        // With the colour set, an invisible player still gets no ears.
        player.invisible = true;
        renderer.renderLayers(player, 0, 0, 1.0F, 0, 0, 0, 0.0625F);
        assertEquals(0, renderer.getMainModel().earsRenderCount);

        player.invisible = false;
        renderer.renderLayers(player, 0, 0, 1.0F, 0, 0, 0, 0.0625F);
        assertEquals(2, renderer.getMainModel().earsRenderCount);
        assertArrayEquals(new float[] {1.0F, 0.0F, 0.2F, 1.0F}, GlStateManager.currentColor, 1.0E-6F);
    }
}
