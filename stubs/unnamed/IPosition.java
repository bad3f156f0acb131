/* Stand-in for the game's IPosition (the host); only the members this project calls. */
package unnamed;

public interface IPosition {
    double getX();

    double getY();

    double getZ();
}
