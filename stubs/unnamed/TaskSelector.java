/* Stand-in for the game's TaskSelector (the host); only the members this project calls. */
package unnamed;

public class TaskSelector {
}
