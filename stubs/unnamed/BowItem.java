/* Stand-in for the game's BowItem (the host); only the members this project calls. */
package unnamed;

public class BowItem extends Item {
}
