/* Stand-in for the game's Monster (the host); only the members this project calls. */
package unnamed;

public interface Monster extends SpawnableEntity {
}
