/* Stand-in for the game's IntPair (the host): spawn data holding two ints; only the members this project calls. */
package unnamed;

public class IntPair extends SpawnData {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        super(null, null, null);
        this.first = first;
        this.second = second;
    }
}
