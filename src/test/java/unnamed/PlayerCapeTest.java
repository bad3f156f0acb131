package unnamed;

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
        new Game(world, new Player(world));
    }

    @After
    public void resetLoader() {
        ThreadDownloadImageData.loader = new ThreadDownloadImageData.ImageLoader() {
            @Override
            public BufferedImage load(String url) {
                return null;
            }
        };
    }

    private AbstractClientPlayer player(String name) {
        return new AbstractClientPlayer(world, new GameProfile(UUID.randomUUID(), name)) {};
    }

    @Test
    public void takesSkinNameAndSpectatorStateFromPlayerInfoOrDefaults() {
        AbstractClientPlayer player = player("Alex");
        assertFalse(player.hasPlayerInfo());
        assertSame(DefaultPlayerSkin.DEFAULT_SKIN, player.getLocationSkin());
        assertEquals(DefaultPlayerSkin.DEFAULT_DISPLAY_NAME, player.getDisplayName2());
        assertFalse(player.isSpectator());
        assertNull(player.getLocationCape());

        NetworkPlayerInfo info = new NetworkPlayerInfo(player.getGameProfile());
        info.gameType = Facing.SPECTATOR;
        info.displayName = "Alex the Great";
        info.locationSkin = new ResourceLocation("skins/alex");
        info.locationCape = new ResourceLocation("capes/alex");
        Game.getInstance().getNetHandler().playerInfoMap.put(player.getUniqueID(), info);
        assertTrue(player.hasPlayerInfo());
        assertSame(info.locationSkin, player.getLocationSkin());
        assertEquals("Alex the Great", player.getDisplayName2());
        assertTrue(player.isSpectator());
        assertSame(info.locationCape, player.getLocationCape());
    }

    @Test
    public void capeDownloadEndsWithCapeLocationSetAndImagePadded() {
        ThreadDownloadImageData.loader = new ThreadDownloadImageData.ImageLoader() {
            @Override
            public BufferedImage load(String url) {
                return url.endsWith("/Steve_1.png") ? new BufferedImage(100, 40, BufferedImage.TYPE_INT_ARGB) : null;
            }
        };
        AbstractClientPlayer player = player("Steve_1!");
        ResourceLocation cape = new ResourceLocation("capeof/Steve_1");
        assertEquals(cape, player.getLocationCape());
        ThreadDownloadImageData texture = (ThreadDownloadImageData) Game.getInstance().getTextureManager().getTexture(cape);
        assertEquals(128, texture.bufferedImage.getWidth());
        assertEquals(64, texture.bufferedImage.getHeight());

        // no image: the download ends without a cape
        assertNull(player("Nobody").getLocationCape());
    }
}
