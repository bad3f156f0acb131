/* Stand-in for the game's WorldProviderHell (the host); only the members this project calls. */
package unnamed;

public class WorldProviderHell extends WorldProvider {
}
