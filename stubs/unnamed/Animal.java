/* Stand-in for the game's Animal (the host); only the members this project calls. */
package unnamed;

public interface Animal extends SpawnableEntity {
}
