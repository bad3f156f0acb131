/* Stand-in for the game's IImageBuffer (the host); only the members this project calls. */
package unnamed;

import java.awt.image.BufferedImage;

public interface IImageBuffer {
    BufferedImage transform(BufferedImage image);

    void onDownloadFinished();
}
