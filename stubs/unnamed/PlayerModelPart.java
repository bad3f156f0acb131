/* Stand-in for the game's PlayerModelPart (the host); only the members this project calls. */
package unnamed;

public enum PlayerModelPart {
    CAPE
}
