/* Stand-in for the game's ItemSword (the host); only the members this project calls. */
package unnamed;

public class ItemSword extends Item {
}
