/* Stand-in for the game's digging packet actions (the host); only the members this project calls. */
package unnamed;

public enum PlayerDiggingAction {
    START_DESTROY_BLOCK,
    ABORT_DESTROY_BLOCK,
    STOP_DESTROY_BLOCK,
    RELEASE_USE_ITEM
}
