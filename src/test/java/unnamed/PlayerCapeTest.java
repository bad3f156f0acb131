/*
 * Builds client players through PlayerInteractionManager and checks what they report for skin,
 * display name, spectator state, cape and field of view, and how the cape is drawn. The Game
 * created in setup is reached through Game.getInstance. Its net handler's playerInfoMap decides
 * whether a player has info, and skin and name fall back to defaults when no entry exists. Image
 * downloads go through the static ThreadDownloadImageData.loader. One test replaces it, and the
 * teardown resets it to one that returns null.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;

import java.awt.image.BufferedImage;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PlayerCapeTest {
    private World world;

    @Before
    public void startGame() {
        world = new World();
        // The Game is not kept in a field; later code reaches it through Game.getInstance.
        new Game(world, new Player(world));
    }

    @After
    public void resetLoader() {
        // The loader field is static, so it is reset after every test to keep a replaced loader
        // from reaching other tests.
        ThreadDownloadImageData.loader = new ThreadDownloadImageData.ImageLoader() {
            @Override
            public BufferedImage load(String url) {
                return null;
            }
        };
    }

    private AbstractClientPlayer player(String name) {
        NetworkHandler connection = new NetworkHandler();
        // A random UUID per call keeps one player's playerInfoMap entry from applying to another.
        connection.gameProfile = new GameProfile(UUID.randomUUID(), name);
        return new PlayerInteractionManager(Game.getInstance(), connection).createClientPlayer(world, null);
    }

    @Test
    public void takesSkinNameAndSpectatorStateFromPlayerInfoOrDefaults() {
        AbstractClientPlayer player = player("Alex");
        assertFalse(player.hasPlayerInfo());
        assertSame(DefaultPlayerSkin.DEFAULT_SKIN, player.getLocationSkin());
        assertEquals(DefaultPlayerSkin.DEFAULT_DISPLAY_NAME, player.getDisplayNameString());
        assertFalse(player.isSpectator());
        assertNull(player.getLocationCape());

        NetworkPlayerInfo info = new NetworkPlayerInfo(player.getGameProfile());
        info.gameType = GameType.SPECTATOR;
        info.displayName = "Alex the Great";
        info.locationSkin = new ResourceLocation("skins/alex");
        info.locationCape = new ResourceLocation("capes/alex");
        // The entry is added after the player exists and still changes its answers, so the getters
        // consult playerInfoMap on each call.
        Game.getInstance().getNetHandler().playerInfoMap.put(player.getUniqueID(), info);
        assertTrue(player.hasPlayerInfo());
        assertSame(info.locationSkin, player.getLocationSkin());
        assertEquals("Alex the Great", player.getDisplayNameString());
        assertTrue(player.isSpectator());
        assertSame(info.locationCape, player.getLocationCape());
    }

    @Test
    public void capeDownloadEndsWithCapeLocationSetAndImagePadded() {
        ThreadDownloadImageData.loader = new ThreadDownloadImageData.ImageLoader() {
            @Override
            public BufferedImage load(String url) {
                // Only the URL ending in Steve_1.png returns an image; the name Steve_1! loses its
                // '!' in both the URL and the capeof/ location.
                return url.endsWith("/Steve_1.png") ? new BufferedImage(100, 40, BufferedImage.TYPE_INT_ARGB) : null;
            }
        };
        AbstractClientPlayer player = player("Steve_1!");
        ResourceLocation cape = new ResourceLocation("capeof/Steve_1");
        // The cape location is already set when this call returns, so the download has finished
        // before the assertions.
        assertEquals(cape, player.getLocationCape());
        ThreadDownloadImageData texture = (ThreadDownloadImageData) Game.getInstance().getTextureManager().getTexture(cape);
        // The 100 by 40 image is padded up to 128 by 64.
        assertEquals(128, texture.bufferedImage.getWidth());
        assertEquals(64, texture.bufferedImage.getHeight());

        // no image: the download ends without a cape
        assertNull(player("Nobody").getLocationCape());
    }

    @Test
    public void fovStaysAtOneAtWalkSpeedAndNarrowsWithTheBowDraw() {
        AbstractClientPlayer player = player("Archer");
        // Setting the speed attribute to the walk speed makes the speed ratio 1, so with no bow
        // drawn the modifier is exactly 1.
        player.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(player.abilities.getWalkSpeed());
        assertEquals(1.0F, player.getFovModifier(), 1.0E-6F);

        // ten ticks into a long draw: pull 0.5, squared to 0.25
        player.setItemInUse(new ItemStack(Items.BOW), 72000);
        player.usingItem = true;
        // itemUseTime counts down from 72000, so subtracting 10 stands for ten ticks of drawing.
        player.itemUseTime -= 10;
        // Ten ticks over 20 give a pull of 0.5, squared to 0.25, and 1 - 0.25 * 0.15 = 0.9625.
        assertEquals(0.9625F, player.getFovModifier(), 1.0E-6F);
    }

    @Test
    public void capeSwingsByTheGapBetweenChaseAndActualPosition() {
        AbstractClientPlayer player = player("Swing");
        NetworkPlayerInfo info = new NetworkPlayerInfo(player.getGameProfile());
        info.locationCape = new ResourceLocation("capes/swing");
        Game.getInstance().getNetHandler().playerInfoMap.put(player.getUniqueID(), info);
        PlayerRenderer renderer = new PlayerRenderer(new RenderManager());

        // body facing yaw 0: the chase point 0.3 behind (z) tilts the cape back by 30 / 2, 0.1 to
        // the side (x) turns it by 10 / 2, and 0.2 above lifts it by 2 degrees
        player.chasingPosX = player.prevChasingPosX = -0.1D;
        player.chasingPosY = player.prevChasingPosY = 0.2D;
        player.chasingPosZ = player.prevChasingPosZ = -0.3D;
        // Previous and current chase fields are set equal, so the partial tick of 1.0 cannot
        // change the result.
        new CapeRenderer(renderer).render(player, 0, 0, 1.0F, 0, 0, 0, 0.0625F);

        assertEquals(1, renderer.getMainModel().capeRenderCount);
        assertEquals(info.locationCape, renderer.boundTexture);
        // The x rotation sums a fixed 6 degrees with the 15 back tilt and the 2 lift; the z turn
        // of +5 and the y turn of -5 both come from the halved 0.1 side offset.
        assertArrayEquals(new float[] {6.0F + 15.0F + 2.0F, 1, 0, 0}, GlStateManager.rotations.get(0), 1.0E-4F);
        assertArrayEquals(new float[] {5.0F, 0, 0, 1}, GlStateManager.rotations.get(1), 1.0E-4F);
        assertArrayEquals(new float[] {-5.0F, 0, 1, 0}, GlStateManager.rotations.get(2), 1.0E-4F);

        // a player who turned the cape part off shows none
        player.hiddenParts.add(PlayerModelPart.CAPE);
        new CapeRenderer(renderer).render(player, 0, 0, 1.0F, 0, 0, 0, 0.0625F);
        // The count stays at 1, so the hidden part stops the second render from drawing the cape
        // at all.
        assertEquals(1, renderer.getMainModel().capeRenderCount);
    }
}
