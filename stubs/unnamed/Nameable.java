/* Stand-in for the game's Nameable (the host); only the members this project calls. */
package unnamed;

public interface Nameable {
    String getName();

    boolean hasCustomName();

    ITextComponent getDisplayName();
}
