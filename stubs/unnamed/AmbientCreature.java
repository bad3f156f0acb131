/* Stand-in for the game's AmbientCreature (the host); only the members this project calls. */
package unnamed;

public interface AmbientCreature extends SpawnableEntity {
}
