/* Stand-in for the game's int array cache (the host); only the members this project calls. */
package unnamed;

public class IntCache {
    public static int[] allocate(int size) {
        return new int[size];
    }
}
