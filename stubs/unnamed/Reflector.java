/* Stand-in for the game's Reflector (the host); only the members this project calls. */
package unnamed;

public class Reflector {
}
