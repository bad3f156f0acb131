/* Stand-in for the game's StringUtils (the host); only the members this project calls. */
package unnamed;

public class StringUtils {
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
