/* Stand-in for the game's NameUtils (the host); only the members this project calls. */
package unnamed;

public class NameUtils {
    /** Keeps only letters, digits and underscores. */
    public static String sanitize(String name) {
        return name.replaceAll("[^A-Za-z0-9_]", "");
    }
}
