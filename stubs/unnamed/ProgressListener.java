/* Stand-in for the game's ProgressListener (the host); only the members this project calls. */
package unnamed;

public interface ProgressListener {
}
