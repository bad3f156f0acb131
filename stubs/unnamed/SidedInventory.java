/* Stand-in for the game's sided inventory interface (the host); only the members this project calls. */
package unnamed;

/** A container whose slots depend on the side they are reached from. */
public interface SidedInventory extends SlotContainer {
    int[] getSlotsForFace(EnumFacing side);

    boolean canInsertItem(int index, ItemStack stack, EnumFacing side);

    boolean canExtractItem(int index, ItemStack stack, EnumFacing side);
}
