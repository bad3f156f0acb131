/* Stand-in for the game's ThreadDownloadImageData (the host); only the members this project calls. Reaches no network: the image comes from the loader, at once. */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.File;

public class ThreadDownloadImageData implements ITextureObject {
    /** What stands in for the download: gives the image at a URL, or null when there is none. */
    public interface ImageLoader {
        BufferedImage load(String url);
    }

    /** The stand-in's source of images; by default nothing is found. */
    public static ImageLoader loader = new ImageLoader() {
        @Override
        public BufferedImage load(String url) {
            return null;
        }
    };

    private final File cacheFile;
    public final String imageUrl;
    private final ResourceLocation textureLocation;
    private final IImageBuffer imageBuffer;
    /** Null until the download ends, then whether an image was found. */
    public Boolean imageFound;
    public BufferedImage bufferedImage;

    public ThreadDownloadImageData(File cacheFile, String imageUrl, ResourceLocation textureLocation, IImageBuffer imageBuffer) {
        this.cacheFile = cacheFile;
        this.imageUrl = imageUrl;
        this.textureLocation = textureLocation;
        this.imageBuffer = imageBuffer;
    }

    @Override
    public void loadTexture() {
        BufferedImage image = loader.load(imageUrl);
        if (image == null) {
            imageFound = Boolean.FALSE;
            return;
        }
        bufferedImage = imageBuffer == null ? image : imageBuffer.transform(image);
        imageFound = Boolean.TRUE;
        if (imageBuffer != null) {
            imageBuffer.onDownloadFinished();
        }
    }
}
