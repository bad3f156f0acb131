/* Stand-in for the game's DoorHinge (the host); only the members this project calls. */
package unnamed;

public enum DoorHinge {
    LEFT, RIGHT
}
