/* Stand-in for the game's Config (the host); only the members this project calls. */
package unnamed;

public class Config {
}
