/* Stand-in for the game's SpawnListEntry (the host); only the members this project calls. */
package unnamed;

public class SpawnListEntry {
}
