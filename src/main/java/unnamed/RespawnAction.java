/*
 * Values held in AutoMiner's afterAction field, set only through its five-argument constructor.
 */
package unnamed;

public enum RespawnAction {
    NOTHING,
    GET_UP,
    GET_BACK
}
