/*
 * Client-side player that takes its skin, cape, display name and spectator state from the network
 * handler's player info. When no info exists it falls back to the default skin and name. The
 * constructor starts a cape download keyed on the sanitized player name and registers the player
 * with CapeManager. CapeImageBuffer later fills capeLocation, which getLocationCape prefers over
 * the info's cape. getFovModifier combines flying, movement speed and bow draw into a
 * field-of-view factor.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.apache.commons.io.FilenameUtils;

public abstract class AbstractClientPlayer extends PlayerEntity
{
    /**
     * Cached by getPlayerInfo. A null lookup is not cached, so the lookup repeats until info
     * arrives.
     */
    private NetworkPlayerInfo playerInfo;
    /**
     * Package-visible so CapeImageBuffer can set it when a download finishes; null means no
     * downloaded cape yet.
     */
    ResourceLocation capeLocation = null;
    private static final String CLASS_ID = "CL_00000935";

    public AbstractClientPlayer(World world, GameProfile profile)
    {
        super(world, profile);
        this.loadCape(profile.getName());
        CapeManager.register(this);
    }

    @Override
    public boolean isSpectator()
    {
        // Asks the net handler on every call instead of going through getPlayerInfo's cache.
        NetworkPlayerInfo info = Game.getInstance().getNetHandler().getPlayerInfo(this.getGameProfile().getId());
        return info != null && info.getGameType() == GameType.SPECTATOR;
    }

    public boolean hasPlayerInfo()
    {
        return this.getPlayerInfo() != null;
    }

    protected NetworkPlayerInfo getPlayerInfo()
    {
        if (this.playerInfo == null)
        {
            this.playerInfo = Game.getInstance().getNetHandler().getPlayerInfo(this.getUniqueID());
        }

        return this.playerInfo;
    }

    public boolean isCapeEnabled()
    {
        NetworkPlayerInfo info = this.getPlayerInfo();
        return info != null && info.getShowCape();
    }

    public ResourceLocation getLocationSkin()
    {
        NetworkPlayerInfo info = this.getPlayerInfo();
        return info == null ? DefaultPlayerSkin.getDefaultSkin(this.getUniqueID()) : info.getLocationSkin();
    }

    public ResourceLocation getLocationCape()
    {
        // With capes switched off in Config, no cape is returned even if one was downloaded.
        if (!Config.isShowCapes())
        {
            return null;
        }
        else if (this.capeLocation != null)
        {
            return this.capeLocation;
        }
        else
        {
            NetworkPlayerInfo info = this.getPlayerInfo();
            return info == null ? null : info.getLocationCape();
        }
    }

    /**
     * Reuses any texture already registered at location. Otherwise it registers a new download
     * whose fallback is the default skin for the name's offline UUID.
     */
    public static ThreadDownloadImageData getDownloadImageSkin(ResourceLocation location, String name)
    {
        TextureManager textureManager = Game.getInstance().getTextureManager();
        ITextureObject texture = textureManager.getTexture(location);

        if (texture == null)
        {
            String url = String.format("http://skins.minecraft.net/MinecraftSkins/%s.png", new Object[] {NameUtils.sanitize(name)});
            texture = new ThreadDownloadImageData(null, url, DefaultPlayerSkin.getDefaultSkin(getOfflineUUID(name)), new ImageBufferDownload());
            textureManager.loadTexture(location, texture);
        }

        return (ThreadDownloadImageData)texture;
    }

    /**
     * The location depends only on the sanitized name, so names that sanitize to the same string
     * share one location.
     */
    public static ResourceLocation skinLocationOf(String name)
    {
        String sanitized = NameUtils.sanitize(name);
        return new ResourceLocation("skins/" + sanitized);
    }

    public String getDisplayNameString()
    {
        NetworkPlayerInfo info = this.getPlayerInfo();
        return info == null ? DefaultPlayerSkin.getDefaultDisplayName(this.getUniqueID()) : info.getDisplayName();
    }

    public float getFovModifier()
    {
        float modifier = 1.0F;

        if (this.abilities.flying)
        {
            modifier *= 1.1F;
        }

        // Scales by (speed / walkSpeed + 1) / 2. Example: speed 0.1 with walk speed 0.1 gives (1 +
        // 1) / 2 = 1, and when flying 1.1 × 1 = 1.1.
        modifier = (float)((double)modifier * ((this.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).getAttributeValue() / (double)this.abilities.getWalkSpeed() + 1.0D) / 2.0D));

        // A zero walk speed or a non-finite result resets the factor to 1, which also drops the
        // flying boost.
        if (this.abilities.getWalkSpeed() == 0.0F || Float.isNaN(modifier) || Float.isInfinite(modifier))
        {
            modifier = 1.0F;
        }

        if (this.isUsingItem() && this.getItemInUse().getItem() == Items.BOW)
        {
            // pull is the ticks drawn so far divided by 20, capped at 1, and squared below that.
            // Example: 10 gives 0.5, squared to 0.25, so the modifier is multiplied by 0.9625. A
            // full draw multiplies it by 0.85.
            float pull = (float)this.getItemInUseDuration() / 20.0F;

            if (pull > 1.0F)
            {
                pull = 1.0F;
            }
            else
            {
                pull *= pull;
            }

            modifier *= 1.0F - pull * 0.15F;
        }

        // When the reflected hook exists, it has the final say on the value.
        if (Reflector.FOV_MODIFIER.exists())
        {
            modifier = Reflector.callFloat(Reflector.FOV_MODIFIER, new Object[] {this, Float.valueOf(modifier)});
        }

        return modifier;
    }

    private void loadCape(String nick)
    {
        // Null or empty names skip the cape entirely.
        if (nick != null && !nick.isEmpty())
        {
            String s = NameUtils.sanitize(nick);
            String serverURL = "http://s.optifine.net/capes/" + s + ".png";
            // The URL's base name is the sanitized nick itself, so each name gets its own texture
            // location.
            String fileName = FilenameUtils.getBaseName(serverURL);
            ResourceLocation rl = new ResourceLocation("capeof/" + fileName);
            TextureManager textureManager = Game.getInstance().getTextureManager();
            ITextureObject tex = textureManager.getTexture(rl);

            // An earlier download that has finished is reused. If the image was found, it sets
            // capeLocation; if not, it returns without retrying. While imageFound is still null, a
            // new download is registered at the same location.
            if (tex != null && tex instanceof ThreadDownloadImageData)
            {
                ThreadDownloadImageData textureCape = (ThreadDownloadImageData)tex;

                if (textureCape.imageFound != null)
                {
                    if (textureCape.imageFound.booleanValue())
                    {
                        this.capeLocation = rl;
                    }

                    return;
                }
            }

            IImageBuffer iib = new CapeImageBuffer(this, rl);
            ThreadDownloadImageData textureCape = new ThreadDownloadImageData(null, serverURL, null, iib);
            textureManager.loadTexture(rl, textureCape);
        }
    }

    /**
     * Doubles width and height together from 64×32 until both fit, which keeps the 2:1 ratio.
     * Example: 100×40 becomes 128×64. TYPE_INT_ARGB keeps the area outside the source
     * image, drawn at the top left, transparent.
     */
    BufferedImage makePowerOfTwo(BufferedImage bi)
    {
        int w = 64;
        int h = 32;

        for (; w < bi.getWidth() || h < bi.getHeight(); h *= 2)
        {
            w *= 2;
        }

        BufferedImage imgNew = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics g = imgNew.getGraphics();
        g.drawImage(bi, 0, 0, null);
        g.dispose();
        return imgNew;
    }
}
