/* Stand-in for the game's ImageBufferDownload (the host); only the members this project calls. Hands the image on unchanged. */
package unnamed;

import java.awt.image.BufferedImage;

public class ImageBufferDownload implements IImageBuffer {
    @Override
    public BufferedImage transform(BufferedImage image) {
        return image;
    }

    @Override
    public void onDownloadFinished() {}
}
