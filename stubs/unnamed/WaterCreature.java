/* Stand-in for the game's WaterCreature (the host); only the members this project calls. */
package unnamed;

public interface WaterCreature extends SpawnableEntity {
}
