/* Stand-in for the game's DoorHalf (the host); only the members this project calls. */
package unnamed;

public enum DoorHalf {
    UPPER, LOWER
}
