/* Stand-in for the game's held item change packet (the host); only the members this project calls. */
package unnamed;

public class HeldItemChangePacket {

    public final int slot;

    public HeldItemChangePacket(int slot) {
        this.slot = slot;
    }
}
