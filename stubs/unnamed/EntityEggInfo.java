/* Stand-in for the game's EntityEggInfo (the host); only the members this project calls. */
package unnamed;

public class EntityEggInfo {
    public final int id;
    public final int primaryColor;
    public final int secondaryColor;

    public EntityEggInfo(int id, int primaryColor, int secondaryColor) {
        this.id = id;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }
}
