/* Stand-in for the game's lockable container storage (the host); only the members this project calls. */
package unnamed;

/** A slot container that opens as a menu and can carry a pairing. */
public interface Storage extends SlotContainer, MenuProvider {
    boolean isPaired();

    void addListener(Listener listener);

    Listener getPairing();
}
