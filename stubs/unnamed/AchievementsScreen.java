/* Stand-in for the game's AchievementsScreen (the host); only the members this project calls. */
package unnamed;

public class AchievementsScreen extends Screen {
    public final Screen parent;

    public AchievementsScreen(Screen parent, StatFileWriter stats) {
        this.parent = parent;
    }
}
