/* Stand-in for the game's WorldProvider (the host); only the members this project calls. */
package unnamed;

public class WorldProvider {
    public int dimensionId;

    public int getDimensionId() {
        return dimensionId;
    }
}
