/* Stand-in for the game's GroundNavigator (the host); only the members this project calls. */
package unnamed;

public class GroundNavigator extends PathNavigator {
}
