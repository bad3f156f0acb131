/* Stand-in for the game's player model (the host); only the members this project calls. Drawing does nothing; draws are counted. */
package unnamed;

public class PlayerModel extends Model {
    public int capeRenderCount;
    public int earsRenderCount;

    public void renderCape(float scale) {
        ++capeRenderCount;
    }

    public void renderEars(float scale) {
        ++earsRenderCount;
    }
}
