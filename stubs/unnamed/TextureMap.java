/* Stand-in for the game's TextureMap (the host); only the members this project calls. */
package unnamed;

public class TextureMap {
    public static final ResourceLocation blocksTexture = new ResourceLocation("textures/atlas/blocks.png");

    public TextureAtlasSprite getAtlasSprite(String name) {
        return new TextureAtlasSprite(name);
    }
}
