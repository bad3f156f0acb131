/* Stand-in for the game's EnumAction (the host); only the members this project calls. */
package unnamed;

/** What holding the use key with an item does. */
public enum EnumAction {
    NONE,
    EAT
}
