/* Stand-in for the game's HeadwearItem (the host); only the members this project calls. */
package unnamed;

public class HeadwearItem extends Item {
}
