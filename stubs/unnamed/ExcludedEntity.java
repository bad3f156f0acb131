/* Stand-in for the game's ExcludedEntity (the host); only the members this project calls. */
package unnamed;

public class ExcludedEntity {
}
