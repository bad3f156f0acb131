/* Stand-in for the game's StatsScreen (the host); only the members this project calls. */
package unnamed;

public class StatsScreen extends Screen {
    public final Screen parent;

    public StatsScreen(Screen parent, StatFileWriter stats) {
        this.parent = parent;
    }
}
