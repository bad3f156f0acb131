/* Stand-in for the game's command result kinds (the host); only the members this project calls. */
package unnamed;

public enum ClickInfo {
    SUCCESS_COUNT,
    AFFECTED_BLOCKS,
    AFFECTED_ENTITIES,
    AFFECTED_ITEMS,
    QUERY_RESULT;
}
