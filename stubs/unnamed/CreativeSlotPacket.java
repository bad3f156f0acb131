/* Stand-in for the game's creative inventory action packet (the host); only the members this project calls. */
package unnamed;

public class CreativeSlotPacket {

    public final int slot;
    public final ItemStack stack;

    public CreativeSlotPacket(int slot, ItemStack stack) {
        this.slot = slot;
        this.stack = stack;
    }
}
