/*
 * Horse inventory screen: slot 0 saddle, slot 1 armour, then for chested horses 15 chest slots in
 * 3 rows of 5, followed by the player's 27 main and 9 hotbar slots. The horse inventory is opened
 * in the constructor and closed in onContainerClosed, and the screen stays usable only while the
 * horse is alive and within 8 blocks. Shift-clicks from the player try armour, then saddle, then
 * chest slots.
 */
package unnamed;

public class HorseInventoryContainer extends Container {
    private SlotContainer horseInventory;
    private HorseEntity horse;

    public HorseInventoryContainer(SlotContainer playerInventory, SlotContainer horseInventory, HorseEntity horse, PlayerEntity player) {
        this.horseInventory = horseInventory;
        this.horse = horse;
        int rows = 3;
        horseInventory.startOpen(player);
        // (3 - 4) * 18 = -18, moving the player rows 18 pixels up.
        int yOffset = (rows - 4) * 18;
        addSlot(new HorseSaddleSlot(this, horseInventory, 0, 8, 18));
        addSlot(new HorseArmorSlot(this, horseInventory, 1, 8, 36, horse));
        if (horse.isChested()) {
            for (int j = 0; j < rows; j++) {
                for (int k = 0; k < 5; k++) {
                    // Chest slots use horse inventory indices 2–16.
                    addSlot(new ContainerSlot(horseInventory, 2 + k + j * 5, 80 + k * 18,
                            18 + j * 18));
                }
            }
        }

        for (int l = 0; l < 3; l++) {
            for (int j1 = 0; j1 < 9; j1++) {
                addSlot(new ContainerSlot(playerInventory, j1 + l * 9 + 9, 8 + j1 * 18,
                        102 + l * 18 + yOffset));
            }
        }

        for (int i1 = 0; i1 < 9; i1++) {
            addSlot(new ContainerSlot(playerInventory, i1, 8 + i1 * 18, 160 + yOffset));
        }

    }

    @Override
    public boolean canInteractWith(PlayerEntity entityhuman) {
        return horseInventory.canPlayerUse(entityhuman) && horse.isEntityAlive()
                && horse.getDistance(entityhuman) < 8.0F;
    }

    @Override
    public ItemStack transferStackInSlot(PlayerEntity entityhuman, int i) {
        ItemStack itemstack = null;
        ContainerSlot slot = slots.get(i);
        if (slot != null && slot.hasStack()) {
            ItemStack itemstack1 = slot.getStack();
            itemstack = itemstack1.copy();
            // Low indices count as horse slots and go to the player slots, filling from the end.
            if (i < horseInventory.getSize()) {
                if (!mergeItemStack(itemstack1, horseInventory.getSize(), slots.size(), true)) {
                    return null;
                }
            } else if (getSlot(1).mayPlace(itemstack1) && !getSlot(1).hasStack()) {
                if (!mergeItemStack(itemstack1, 1, 2, false)) {
                    return null;
                }
            } else if (getSlot(0).mayPlace(itemstack1)) {
                if (!mergeItemStack(itemstack1, 0, 1, false)) {
                    return null;
                }
            } else if (horseInventory.getSize() <= 2
                    || !mergeItemStack(itemstack1, 2, horseInventory.getSize(), false)) {
                return null;
            }

            if (itemstack1.stackSize == 0) {
                slot.putStack(null);
            } else {
                slot.onSlotChange();
            }
        }

        return itemstack;
    }

    @Override
    public void onContainerClosed(PlayerEntity entityhuman) {
        super.onContainerClosed(entityhuman);
        horseInventory.stopOpen(entityhuman);
    }
}
