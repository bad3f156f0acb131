/* Stand-in for the game's use entity packet actions (the host); only the members this project calls. */
package unnamed;

public enum UseEntityAction {
    INTERACT,
    ATTACK,
    INTERACT_AT
}
