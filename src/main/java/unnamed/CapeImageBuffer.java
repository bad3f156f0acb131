/*
 * Download callback for one player's cape. It pads the image through the player's makePowerOfTwo
 * and, once the download finishes, points the player's capeLocation at the location it was given.
 */
package unnamed;

import java.awt.image.BufferedImage;

class CapeImageBuffer implements IImageBuffer
{
    ImageBufferDownload buffer;
    final ResourceLocation cape;
    final AbstractClientPlayer player;

    CapeImageBuffer(AbstractClientPlayer player, ResourceLocation cape)
    {
        this.player = player;
        this.cape = cape;
        this.buffer = new ImageBufferDownload();
    }

    @Override
    public BufferedImage transform(BufferedImage bi)
    {
        return this.player.makePowerOfTwo(bi);
    }

    @Override
    public void onDownloadFinished()
    {
        this.player.capeLocation = this.cape;
    }
}
