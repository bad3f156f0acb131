/* Stand-in for the game's Region (the host); only the members this project calls. */
package unnamed;

public class Region {
}
