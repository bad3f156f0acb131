/*
 * A 27-slot inventory read from and written to an NBT tag list, where each entry carries a "Slot"
 * byte beside the item data. An optional lid object is asked whether a player may use the
 * inventory and is told about opening and closing. stopOpen drops the lid, so setLid has to be
 * called again for each opening.
 */
package unnamed;

public class EnderChestInventory extends IInventory {
    private Chest lid;

    public EnderChestInventory() {
        super("container.enderchest", false, 27);
    }

    public void setLid(Chest lid) {
        this.lid = lid;
    }

    public void loadItems(NBTTagList list) {
        // Clearing first leaves every slot that is absent from the list empty.
        for (int i = 0; i < this.getSize(); ++i) {
            this.setItem(i, null);
        }

        for (int i = 0; i < list.tagCount(); ++i) {
            NBTTagCompound compound = list.getCompoundTagAt(i);
            // Masking reads the byte as 0 to 255; for example a stored -1 becomes 255, fails the
            // range check and is skipped.
            int slot = compound.getByte("Slot") & 0xff;
            if (slot >= 0 && slot < this.getSize()) {
                this.setItem(slot, ItemStack.loadItemStackFromNBT(compound));
            }
        }

    }

    public NBTTagList saveItems() {
        NBTTagList list = new NBTTagList();

        for (int i = 0; i < this.getSize(); ++i) {
            ItemStack stack = this.getItem(i);
            if (stack != null) {
                NBTTagCompound compound = new NBTTagCompound();
                // Only filled slots are written, each tagged with its index.
                compound.setByte("Slot", (byte) i);
                stack.writeToNBT(compound);
                list.appendTag(compound);
            }
        }

        return list;
    }

    @Override
    public boolean canPlayerUse(PlayerEntity player) {
        // A lid that refuses access decides; otherwise the base class check decides.
        if (lid != null && !lid.canPlayerUse(player)) {
            return false;
        } else {
            return super.canPlayerUse(player);
        }
    }

    @Override
    public void startOpen(PlayerEntity player) {
        if (lid != null) {
            lid.playerOpened();
        }

        super.startOpen(player);
    }

    @Override
    public void stopOpen(PlayerEntity player) {
        if (lid != null) {
            lid.playerClosed();
        }

        super.stopOpen(player);
        lid = null;
    }
}
