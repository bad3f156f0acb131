/* Stand-in for the game's creature type (the host); only the members this project calls. */
package unnamed;

public enum MobType {
    UNDEFINED
}
