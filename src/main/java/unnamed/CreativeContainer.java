/*
 * Lays out the creative palette as 45 grid slots over the shared searchInventory (5 rows of 9 from
 * (9, 18), 18 pixels apart) followed by 9 hotbar slots on the player's inventory at y 112, making
 * 54 slots. items holds the full list for the current tab, and scrollTo copies a 5-row window of
 * it into searchInventory.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

class CreativeContainer extends Container {
   public List<ItemStack> items = Lists.newArrayList();

   public CreativeContainer(PlayerEntity player) {
      PlayerInventory inventory = player.inventory;

      for(int row = 0; row < 5; ++row) {
         for(int column = 0; column < 9; ++column) {
            this.addSlot(new ContainerSlot(CreativeInventoryScreen.searchInventory, row * 9 + column, 9 + column * 18, 18 + row * 18));
         }
      }

      for(int hotbarIndex = 0; hotbarIndex < 9; ++hotbarIndex) {
         this.addSlot(new ContainerSlot(inventory, hotbarIndex, 9 + hotbarIndex * 18, 112));
      }

      this.scrollTo(0.0F);
   }

   @Override
   public boolean canInteractWith(PlayerEntity player) {
      return true;
   }

   public void scrollTo(float scroll) {
      // Total rows round up, so 100 items make 12 rows and 7 hidden; scroll 0.5 gives 3.5 + 0.5,
      // so firstRow is 4 and the grid starts at item 36.
      int firstRow = (int)(scroll * ((this.items.size() + 9 - 1) / 9 - 5) + 0.5);
      if (firstRow < 0) {
         firstRow = 0;
      }

      for(int row = 0; row < 5; ++row) {
         for(int column = 0; column < 9; ++column) {
            int itemIndex = column + (row + firstRow) * 9;
            if (itemIndex >= 0 && itemIndex < this.items.size()) {
               CreativeInventoryScreen.searchInventory.setItem(column + row * 9, this.items.get(itemIndex));
            } else {
               CreativeInventoryScreen.searchInventory.setItem(column + row * 9, null);
            }
         }
      }

   }

   public boolean canScroll() {
      // More items than the 45 grid cells means some rows are off screen.
      return this.items.size() > 45;
   }

   @Override
   protected void quickMoveStack(int slotId, int mouseButton, boolean shiftClick, PlayerEntity player) {
   }

   @Override
   public ItemStack transferStackInSlot(PlayerEntity player, int index) {
      // Only the last 9 slots (the hotbar) react: their stack is cleared and null is returned, so
      // shift-click never moves items anywhere.
      if (index >= this.slots.size() - 9 && index < this.slots.size()) {
         ContainerSlot slot = this.slots.get(index);
         if (slot != null && slot.hasStack()) {
            slot.putStack(null);
         }
      }

      return null;
   }

   @Override
   public boolean canMergeSlot(ItemStack stack, ContainerSlot slot) {
      // Only slots below y 90, which here is the hotbar row at 112, can take merged stacks.
      return slot.y > 90;
   }

   @Override
   public boolean canDragIntoSlot(ContainerSlot slot) {
      // Drags may cover player-inventory slots or slots low in the window whose x is at most 162.
      return slot.inventory instanceof PlayerInventory || slot.y > 90 && slot.x <= 162;
   }
}
