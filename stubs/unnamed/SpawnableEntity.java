/* Stand-in for the game's SpawnableEntity (the host); only the members this project calls. */
package unnamed;

public interface SpawnableEntity {
}
