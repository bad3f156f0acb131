/* Stand-in for the game's Strings (the host); only the members this project calls. */
package unnamed;

public class Strings {
    public static final String POISON = "poison";
}
