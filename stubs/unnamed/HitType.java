/* Stand-in for the game's ray trace hit type (the host); only the members this project calls. */
package unnamed;

public enum HitType {
    MISS,
    BLOCK
}
