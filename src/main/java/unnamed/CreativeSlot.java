/*
 * Wraps one slot of the player's own container so the inventory tab can place it at its own screen
 * position while every read, write and check still goes to the wrapped slot. Each override
 * delegates to originalSlot; the screen fields hold the wrapped slot and the owning screen.
 */
package unnamed;

class CreativeSlot extends ContainerSlot {
   final ContainerSlot originalSlot;
   final CreativeInventoryScreen screen;

   public CreativeSlot(CreativeInventoryScreen screen, ContainerSlot originalSlot, int index) {
      // Position starts at (0, 0); selectTab sets x and y right after creating the wrapper.
      super(originalSlot.inventory, index, 0, 0);
      this.screen = screen;
      this.originalSlot = originalSlot;
   }

   @Override
   public void onTake(PlayerEntity player, ItemStack stack) {
      this.originalSlot.onTake(player, stack);
   }

   @Override
   public boolean mayPlace(ItemStack stack) {
      return this.originalSlot.mayPlace(stack);
   }

   @Override
   public ItemStack getStack() {
      return this.originalSlot.getStack();
   }

   @Override
   public boolean hasStack() {
      return this.originalSlot.hasStack();
   }

   @Override
   public void putStack(ItemStack stack) {
      this.originalSlot.putStack(stack);
   }

   @Override
   public void onSlotChange() {
      this.originalSlot.onSlotChange();
   }

   @Override
   public int getSlotLimit() {
      return this.originalSlot.getSlotLimit();
   }

   @Override
   public int getItemLimit(ItemStack stack) {
      return this.originalSlot.getItemLimit(stack);
   }

   @Override
   public String getBackground() {
      return this.originalSlot.getBackground();
   }

   @Override
   public ItemStack takeStack(int amount) {
      return this.originalSlot.takeStack(amount);
   }

   @Override
   public boolean isSameSlot(SlotContainer slotContainer, int index) {
      return this.originalSlot.isSameSlot(slotContainer, index);
   }
}
