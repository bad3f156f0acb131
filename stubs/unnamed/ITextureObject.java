/* Stand-in for the game's ITextureObject (the host); only the members this project calls. */
package unnamed;

public interface ITextureObject {
    void loadTexture();
}
