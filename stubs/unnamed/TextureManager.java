/* Stand-in for the game's TextureManager (the host); only the members this project calls. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TextureManager {
    private final Map<ResourceLocation, ITextureObject> textures = new HashMap<ResourceLocation, ITextureObject>();
    /** The texture bound last, or null. */
    public ResourceLocation boundTexture;

    public ITextureObject getTexture(ResourceLocation location) {
        return textures.get(location);
    }

    public boolean loadTexture(ResourceLocation location, ITextureObject texture) {
        textures.put(location, texture);
        texture.loadTexture();
        return true;
    }

    public void bindTexture(ResourceLocation location) {
        boundTexture = location;
    }
}
