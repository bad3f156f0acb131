/* Stand-in for the game's storage pairing (the host); only the members this project calls. */
package unnamed;

/** A pairing handed from one storage to another; it carries nothing the project reads. */
public class Listener {
}
