/* Stand-in for the game's hopper interface (the host); only the members this project calls. */
package unnamed;

/** A container that has a place in a world, so a hopper can find what is above and below it. */
public interface Locatable extends SlotContainer {
    World getWorld();

    double getX();

    double getY();

    double getZ();
}
