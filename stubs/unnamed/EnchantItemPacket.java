/* Stand-in for the game's enchant item packet (the host); only the members this project calls. */
package unnamed;

public class EnchantItemPacket {

    public final int windowId;
    public final int button;

    public EnchantItemPacket(int windowId, int button) {
        this.windowId = windowId;
        this.button = button;
    }
}
