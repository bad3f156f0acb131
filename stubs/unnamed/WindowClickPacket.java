/* Stand-in for the game's window click packet (the host); only the members this project calls. */
package unnamed;

public class WindowClickPacket {

    public final int windowId, slotId, button, clickType;
    public final ItemStack stack;
    public final short sequence;

    public WindowClickPacket(int windowId, int slotId, int button, int clickType, ItemStack stack, short sequence) {
        this.windowId = windowId;
        this.slotId = slotId;
        this.button = button;
        this.clickType = clickType;
        this.stack = stack;
        this.sequence = sequence;
    }
}
