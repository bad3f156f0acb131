/* Stand-in for the game's Potion (the host); only the members this project calls. */
package unnamed;

public class Potion {
    public final int id;

    public Potion(int id) {
        this.id = id;
    }
}
