/* Stand-in for the game's Items (the host); only the members this project calls. */
package unnamed;

public class Items {
}
