/* Stand-in for the game's dispenser container (the host); only the members this project calls. */
package unnamed;

/** Nine dispenser slots in a 3x3 grid, then the player's 27 main and 9 hotbar slots. */
public class DispenserContainer extends Container {
    private final SlotContainer dispenser;

    public DispenserContainer(PlayerInventory playerInventory, SlotContainer dispenser) {
        this.dispenser = dispenser;
        for (int i = 0; i < 9; ++i) {
            addSlot(new ContainerSlot(dispenser, i, 62 + i % 3 * 18, 17 + i / 3 * 18));
        }
        for (int i = 0; i < 27; ++i) {
            addSlot(new ContainerSlot(playerInventory, i + 9, 8 + i % 9 * 18, 84 + i / 9 * 18));
        }
        for (int i = 0; i < 9; ++i) {
            addSlot(new ContainerSlot(playerInventory, i, 8 + i * 18, 142));
        }
    }

    /** Dispenser slots go to the player's slots from the end, player slots into the dispenser. */
    @Override
    public ItemStack transferStackInSlot(PlayerEntity player, int index) {
        ContainerSlot slot = slots.get(index);
        if (slot == null || !slot.hasStack()) {
            return null;
        }
        ItemStack stack = slot.getStack();
        ItemStack before = stack.copy();
        boolean moved = index < 9 ? mergeItemStack(stack, 9, 45, true) : mergeItemStack(stack, 0, 9, false);
        if (!moved) {
            return null;
        }
        if (stack.stackSize == 0) {
            slot.putStack(null);
        } else {
            slot.onSlotChange();
        }
        return before;
    }

    @Override
    public boolean canInteractWith(PlayerEntity player) {
        return dispenser.canPlayerUse(player);
    }
}
