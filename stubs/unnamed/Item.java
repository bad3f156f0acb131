/* Stand-in for the game's Item (the host); only the members this project calls. */
package unnamed;

public class Item {
}
