/* Stand-in for the game's StatFileWriter (the host); only the members this project calls. */
package unnamed;

public class StatFileWriter {
}
