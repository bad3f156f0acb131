/* Stand-in for the game's TextureAtlasSprite (the host); only the members this project calls. */
package unnamed;

public class TextureAtlasSprite {
    public final String name;

    public TextureAtlasSprite(String name) {
        this.name = name;
    }
}
