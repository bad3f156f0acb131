/* Stand-in for the game's PathNavigator (the host); only the members this project calls. */
package unnamed;

public abstract class PathNavigator {
    /** Navigation updates run. */
    public int updates;

    public void onUpdateNavigation() {
        updates++;
    }
}
