/*
 * Runs the creative-mode inventory screen: a tabbed item palette whose 5x9 grid shows a window of
 * CreativeContainer's items list, a search tab that filters items by their tooltip text, and an
 * inventory tab built from wrapped copies of the player's own slots. selectTab is the hub: it
 * refills the items list, swaps the container's slot list in or out for the inventory tab, shows
 * or hides the search field and resets scrolling. scrollProgress (0 to 1) is pushed into the
 * container through scrollTo by the mouse wheel, by the scrollbar drag in drawScreen and by
 * filtering. Clicks on palette slots only hand out or drop copies, while changes to real player
 * slots are reported through playerController.sendCreativeSlot.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class CreativeInventoryScreen extends CreativeBaseScreen {
   private static final ResourceLocation tabsTexture = new ResourceLocation("textures/gui/container/creative_inventory/tabs.png");
   /**
    * Shared 45-slot backing store for the visible grid; CreativeContainer's grid slots and the
    * inventory tab's bin slot both point into it, and scrollTo rewrites its contents.
    */
   static IInventory searchInventory = new IInventory("tmp", true, 45);
   /**
    * Static, so the last chosen tab carries over to the next instance of this screen; it is used
    * directly as an index into CreativeTabs.tabs.
    */
   private static int selectedTab = CreativeTabs.defaultTab.getIndex();
   /**
    * Scroll position from 0 (first row at top) to 1 (last rows visible), clamped to that range
    * wherever it is computed.
    */
   private float scrollProgress;
   /**
    * True while a left-button drag that began on the scrollbar is still held; wasMouseDown keeps
    * the previous frame's button state so a drag can only begin on a fresh press.
    */
   private boolean isScrolling;
   private boolean wasMouseDown;
   private TextField searchField;
   /**
    * The container's own slot list, kept aside while the inventory tab replaces it with wrappers;
    * null whenever that tab is not showing.
    */
   private List<ContainerSlot> savedSlots;
   private ContainerSlot binSlot;
   /**
    * Set by every slot click; the next keystroke on the search tab then empties the field before
    * it is typed into.
    */
   private boolean clearSearchOnType;
   private SearchListener searchListener;

   public CreativeInventoryScreen(PlayerEntity player) {
      super(new CreativeContainer(player));
      // Makes the creative container the player's active one, while inventoryContainer stays the
      // player's own container that the inventory tab works on.
      player.activeContainer = this.container;
      this.allowUserInput = true;
      this.ySize = 136;
      this.xSize = 195;
   }

   /**
    * Switches to InventoryScreen under the same condition initGui uses, then realigns the search
    * field.
    */
   @Override
   public void updateScreen() {
      if (!Game.playerController.isInCreativeMode()) {
         this.mc.displayGuiScreen(new InventoryScreen(Game.player));
      }

      this.repositionSearchField();
   }

   /**
    * Routes a click by its target: shift-click on the bin wipes the player's slots; on the
    * inventory tab clicks go to the player's own container; on palette slots they only create
    * copies; other slots go through this container and are mirrored to the player; a click with no
    * slot drops from the cursor.
    */
   @Override
   protected void clickSlot(ContainerSlot slot, int slotId, int mouseButton, int clickType) {
      this.clearSearchOnType = true;
      // Shift is read before clickType is remapped below, so the later branches still see it.
      boolean shiftClick = clickType == 1;
      // A left click outside the window is handled as a drop
      clickType = slotId == -999 && clickType == 0 ? 4 : clickType;
      // The final else is reached only when no slot was hit, the inventory tab is not showing and
      // this is not a drag (type 5).
      if (slot != null || selectedTab == CreativeTabs.inventoryTab.getIndex() || clickType == 5) {
         if (slot == this.binSlot && shiftClick) {
            // Clears by sending a null stack for each index of the player's container, one sendCreativeSlot
            // call per slot.
            for(int index = 0; index < Game.player.inventoryContainer.getStacks().size(); ++index) {
               Game.playerController.sendCreativeSlot(null, index);
            }
         } else if (selectedTab == CreativeTabs.inventoryTab.getIndex()) {
            if (slot == this.binSlot) {
               Game.player.inventory.setHeldStack(null);
            } else if (clickType == 4 && slot != null && slot.hasStack()) {
               // Button 0 drops a single item, any other button asks for a full max-size stack
               // from the real slot.
               ItemStack dropped = slot.takeStack(mouseButton == 0 ? 1 : slot.getStack().getMaxStackSize());
               Game.player.dropItem(dropped, true);
               Game.playerController.dropCreativeItem(dropped);
            } else {
               // Dropping the held stack returns early so the same click is not also passed to the
               // player's container.
               if (clickType == 4 && Game.player.inventory.getHeldStack() != null) {
                  Game.player.dropItem(Game.player.inventory.getHeldStack(), true);
                  Game.playerController.dropCreativeItem(Game.player.inventory.getHeldStack());
                  Game.player.inventory.setHeldStack(null);
                  return;
               }

               // A wrapped slot is translated back to the index of the slot it wraps so the
               // player's container acts on its own slot; with no slot the raw id, such as -999,
               // is passed through.
               this.mc.player.inventoryContainer.slotClick(slot == null ? slotId : ((CreativeSlot)slot).originalSlot.slotNumber, mouseButton, clickType, Game.player);
               Game.player.inventoryContainer.detectAndSendChanges();
            }
         } else if (clickType != 5 && slot.inventory == searchInventory) {
            PlayerInventory inventory = Game.player.inventory;
            ItemStack heldStack = inventory.getHeldStack();
            ItemStack slotStack = slot.getStack();
            // Type 2 reads mouseButton as a hotbar position 0 to 8 and puts a full max-size copy
            // there; other values do nothing.
            if (clickType == 2) {
               if (slotStack != null && mouseButton >= 0 && mouseButton < 9) {
                  ItemStack copy = slotStack.copy();
                  copy.stackSize = copy.getMaxStackSize();
                  Game.player.inventory.setInventorySlotContents(mouseButton, copy);
                  Game.player.inventoryContainer.detectAndSendChanges();
               }

               return;
            }

            // Type 3 gives an empty cursor a full copy of the slot's stack; the palette slot is
            // never changed.
            if (clickType == 3) {
               if (inventory.getHeldStack() == null && slot.hasStack()) {
                  heldStack = slot.getStack().copy();
                  heldStack.stackSize = heldStack.getMaxStackSize();
                  inventory.setHeldStack(heldStack);
               }

               return;
            }

            // A drop from the palette creates a new copy: one item on button 0, a full stack
            // otherwise.
            if (clickType == 4) {
               if (slotStack != null) {
                  heldStack = slotStack.copy();
                  heldStack.stackSize = mouseButton == 0 ? 1 : heldStack.getMaxStackSize();
                  Game.player.dropItem(heldStack, true);
                  Game.playerController.dropCreativeItem(heldStack);
               }

               return;
            }

            // Same item on the cursor: left adds one up to the max (shift fills it), any other
            // button removes one and clears the cursor at 1 or below. Example with max 64: held
            // 63, left click gives 64, another left click stays at 64.
            if (heldStack != null && slotStack != null && heldStack.isItemEqual(slotStack)) {
               if (mouseButton == 0) {
                  if (shiftClick) {
                     heldStack.stackSize = heldStack.getMaxStackSize();
                  } else if (heldStack.stackSize < heldStack.getMaxStackSize()) {
                     ++heldStack.stackSize;
                  }
               } else if (heldStack.stackSize <= 1) {
                  inventory.setHeldStack(null);
               } else {
                  --heldStack.stackSize;
               }
            } else if (slotStack != null && heldStack == null) {
               inventory.setHeldStack(ItemStack.copyOf(slotStack));
               heldStack = inventory.getHeldStack();
               if (shiftClick) {
                  heldStack.stackSize = heldStack.getMaxStackSize();
               }
            } else {
               inventory.setHeldStack(null);
            }
         } else {
            // Remaining slots (the hotbar row, or any slot during a type 5 drag) go through this
            // container's own slotClick.
            this.container.slotClick(slot == null ? slotId : slot.slotNumber, mouseButton, clickType, Game.player);
            // A drag of type 2 may have changed several slots, so all nine hotbar slots (container
            // slots 45 to 53) are sent to player indices 36 to 44.
            if (Container.getDragType(mouseButton) == 2) {
               for(int hotbarIndex = 0; hotbarIndex < 9; ++hotbarIndex) {
                  Game.playerController.sendCreativeSlot(this.container.getSlot(45 + hotbarIndex).getStack(), 36 + hotbarIndex);
               }
            } else if (slot != null) {
               ItemStack stack = this.container.getSlot(slot.slotNumber).getStack();
               // The target index is slot.slotNumber minus slots.size() plus 45, which is slot.slotNumber
               // minus 9 with the 54 slots the constructor creates.
               Game.playerController.sendCreativeSlot(stack, slot.slotNumber - this.container.slots.size() + 9 + 36);
            }

         }
      } else {
         PlayerInventory inventory = Game.player.inventory;
         if (inventory.getHeldStack() != null) {
            if (mouseButton == 0) {
               Game.player.dropItem(inventory.getHeldStack(), true);
               Game.playerController.dropCreativeItem(inventory.getHeldStack());
               inventory.setHeldStack(null);
            }

            if (mouseButton == 1) {
               // Button 1 drops one item split from the held stack and clears the cursor once its
               // count reaches 0.
               ItemStack dropped = inventory.getHeldStack().splitStack(1);
               Game.player.dropItem(dropped, true);
               Game.playerController.dropCreativeItem(dropped);
               if (inventory.getHeldStack().stackSize == 0) {
                  inventory.setHeldStack(null);
               }
            }
         }
      }
   }

   @Override
   protected void repositionSearchField() {
      // Remembers guiLeft so the field is moved only when super actually shifted the window,
      // keeping it 82 pixels right of the left edge.
      int previousLeft = this.guiLeft;
      super.repositionSearchField();
      if (this.searchField != null && this.guiLeft != previousLeft) {
         this.searchField.x = this.guiLeft + 82;
      }

   }

   /**
    * Builds the hidden search field, then rebuilds the remembered tab; when isInCreativeMode
    * returns false it opens InventoryScreen instead.
    */
   @Override
   public void initGui() {
      if (Game.playerController.isInCreativeMode()) {
         super.initGui();
         this.buttonList.clear();
         Keyboard.enableRepeatEvents(true);
         this.searchField = new TextField(0, this.fontRenderer, this.guiLeft + 82, this.guiTop + 6, 89, this.fontRenderer.fontHeight);
         this.searchField.setMaxStringLength(15);
         this.searchField.setEnableBackgroundDrawing(false);
         this.searchField.setVisible(false);
         this.searchField.setTextColor(16777215);
         int tabIndex = selectedTab;
         // -1 matches no tab index, so selectTab treats the remembered tab as newly chosen and
         // rebuilds its items and slots from scratch.
         selectedTab = -1;
         this.selectTab(CreativeTabs.tabs[tabIndex]);
         this.searchListener = new SearchListener(this.mc);
         // The listener registered here is removed again in onGuiClosed.
         Game.player.inventoryContainer.addListener(this.searchListener);
      } else {
         this.mc.displayGuiScreen(new InventoryScreen(Game.player));
      }

   }

   @Override
   public void onGuiClosed() {
      super.onGuiClosed();
      if (Game.player != null && Game.player.inventory != null) {
         Game.player.inventoryContainer.removeListener(this.searchListener);
      }

      // Pairs with the enableRepeatEvents(true) call in initGui.
      Keyboard.enableRepeatEvents(false);
   }

   @Override
   public void keyTyped(char typedChar, int keyCode) {
      if (selectedTab != CreativeTabs.searchTab.getIndex()) {
         if (this.mc.gameSettings.searchKey.isKeyDown()) {
            this.selectTab(CreativeTabs.searchTab);
         } else {
            super.keyTyped(typedChar, keyCode);
         }
      } else {
         if (this.clearSearchOnType) {
            this.clearSearchOnType = false;
            this.searchField.setText("");
         }

         if (!this.checkHotbarKey(keyCode)) {
            if (this.searchField.handleKeyTyped(typedChar, keyCode)) {
               // Every change to the text refilters the whole list from scratch.
               this.filterItems();
            } else {
               super.keyTyped(typedChar, keyCode);
            }
         }
      }

   }

   /**
    * Rebuilds the full list of every item that has a creative tab plus enchanted books for every
    * enchantment with a type, then keeps only stacks with a tooltip line containing the query.
    */
   private void filterItems() {
      CreativeContainer creativeContainer = (CreativeContainer)this.container;
      creativeContainer.items.clear();

      for (Item item : Item.itemsList) {
         if (item != null && item.getCreativeTab() != null) {
            item.getSubItems(item, null, creativeContainer.items);
         }
      }

      for (Enchantment enchantment : Enchantment.ENCHANTMENTS) {
         if (enchantment != null && enchantment.type != null) {
            Items.ENCHANTED_BOOK.addEnchantedBooks(enchantment, creativeContainer.items);
         }
      }

      Iterator iterator = creativeContainer.items.iterator();
      String query = this.searchField.getText().toLowerCase();

      while(iterator.hasNext()) {
         ItemStack stack = (ItemStack)iterator.next();
         boolean matches = false;
         Iterator lines = stack.getTooltip(Game.player, this.mc.gameSettings.advancedItemTooltips).iterator();

         while(lines.hasNext()) {
            String line = (String)lines.next();
            // Formatting codes are stripped and both sides are lowercased, so the query "sword"
            // matches a line reading "Iron Sword" whatever its colour.
            if (TextFormatting.stripFormatting(line).toLowerCase().contains(query)) {
               matches = true;
               break;
            }
         }

         if (!matches) {
            iterator.remove();
         }
      }

      // The list length changed, so scrolling restarts at the top.
      this.scrollProgress = 0.0F;
      creativeContainer.scrollTo(0.0F);
   }

   /**
    * Draws the tab's translated title at (8, 6) only for tabs whose drawTitle returns true.
    */
   @Override
   protected void drawForeground(int mouseX, int mouseY) {
      CreativeTabs tab = CreativeTabs.tabs[selectedTab];
      if (tab.drawTitle()) {
         GlStateManager.disableBlend();
         this.fontRenderer.drawString(I18n.translateToLocal(tab.getTranslationKey()), 8, 6, 4210752);
      }

   }

   /**
    * Left presses over any tab are swallowed here; the tab is actually chosen on release in
    * mouseReleased.
    */
   @Override
   public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
      if (mouseButton == 0) {
         int relativeX = mouseX - this.guiLeft;
         int relativeY = mouseY - this.guiTop;

         for (CreativeTabs tab : CreativeTabs.tabs) {
            if (this.isMouseOverTab(tab, relativeX, relativeY)) {
               return;
            }
         }
      }

      super.mouseClicked(mouseX, mouseY, mouseButton);
   }

   @Override
   public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
      if (mouseButton == 0) {
         int relativeX = mouseX - this.guiLeft;
         int relativeY = mouseY - this.guiTop;

         for (CreativeTabs tab : CreativeTabs.tabs) {
            if (this.isMouseOverTab(tab, relativeX, relativeY)) {
               this.selectTab(tab);
               return;
            }
         }
      }

      super.mouseReleased(mouseX, mouseY, mouseButton);
   }

   /**
    * Scrolling needs a tab other than the inventory tab, a tab with a scrollbar, and more than 45
    * items.
    */
   private boolean canScroll() {
      return selectedTab != CreativeTabs.inventoryTab.getIndex() && CreativeTabs.tabs[selectedTab].hasScrollbar() && ((CreativeContainer)this.container).canScroll();
   }

   /**
    * Selecting a tab refills the items list; entering the inventory tab swaps in wrapped player
    * slots, leaving it restores the saved list; the search field and scroll are reset in all
    * cases.
    */
   private void selectTab(CreativeTabs tab) {
      int previousTab = selectedTab;
      selectedTab = tab.getIndex();
      CreativeContainer creativeContainer = (CreativeContainer)this.container;
      this.dragSlots.clear();
      creativeContainer.items.clear();
      tab.addItems(creativeContainer.items);
      if (tab == CreativeTabs.inventoryTab) {
         Container playerContainer = Game.player.inventoryContainer;
         // Saved only when empty, so choosing the inventory tab again while it is showing does not
         // overwrite the real slot list with the wrapper list.
         if (this.savedSlots == null) {
            this.savedSlots = creativeContainer.slots;
         }

         creativeContainer.slots = Lists.newArrayList();

         for(int index = 0; index < playerContainer.slots.size(); ++index) {
            CreativeSlot slot = new CreativeSlot(this, playerContainer.slots.get(index), index);
            creativeContainer.slots.add(slot);
            // Slots 5 to 8 form a 2x2 block: index 7 gives armorIndex 2, column 1, row 0, so it
            // lands at (63, 6).
            if (index >= 5 && index < 9) {
               int armorIndex = index - 5;
               int column = armorIndex / 2;
               int row = armorIndex % 2;
               slot.x = 9 + column * 54;
               slot.y = 6 + row * 27;
            } else if (index >= 0 && index < 5) {
               // Slots 0 to 4 still exist but are placed far off screen so they can be neither
               // seen nor clicked.
               slot.y = -2000;
               slot.x = -2000;
            } else if (index < playerContainer.slots.size()) {
               // Slot 9 lands at (9, 54); slot 40 gives inventoryIndex 31, column 4, and as index
               // 36 or above it goes to the bottom row at (81, 112).
               int inventoryIndex = index - 9;
               int column = inventoryIndex % 9;
               int row = inventoryIndex / 9;
               slot.x = 9 + column * 18;
               if (index >= 36) {
                  slot.y = 112;
               } else {
                  slot.y = 54 + row * 18;
               }
            }
         }

         // Rebuilt on each entry into the tab; it uses index 0 of searchInventory and sits at the
         // bottom right.
         this.binSlot = new ContainerSlot(searchInventory, 0, 173, 112);
         creativeContainer.slots.add(this.binSlot);
      } else if (previousTab == CreativeTabs.inventoryTab.getIndex()) {
         creativeContainer.slots = this.savedSlots;
         this.savedSlots = null;
      }

      if (this.searchField != null) {
         // The search tab shows an empty, focused field and runs filterItems at once so the full
         // list appears; other tabs hide it.
         if (tab == CreativeTabs.searchTab) {
            this.searchField.setVisible(true);
            this.searchField.setFocused(true);
            this.searchField.setCanLoseFocus(false);
            this.searchField.setText("");
            this.filterItems();
         } else {
            this.searchField.setVisible(false);
            this.searchField.setFocused(false);
            this.searchField.setCanLoseFocus(true);
         }
      }

      this.scrollProgress = 0.0F;
      creativeContainer.scrollTo(0.0F);
   }

   @Override
   public void handleMouseInput() {
      super.handleMouseInput();
      int wheel = Mouse.getEventDWheel();
      if (wheel != 0 && this.canScroll()) {
         // With 90 items, 90 / 9 - 5 gives 5 hidden rows, so one notch moves progress by 0.2.
         int hiddenRows = ((CreativeContainer)this.container).items.size() / 9 - 5;
         if (wheel > 0) {
            wheel = 1;
         }

         if (wheel < 0) {
            wheel = -1;
         }

         // A positive wheel value lowers progress, moving the view toward the top.
         this.scrollProgress = (float)((double)this.scrollProgress - (double)wheel / (double)hiddenRows);
         this.scrollProgress = MathHelper.clamp(this.scrollProgress, 0.0F, 1.0F);
         ((CreativeContainer)this.container).scrollTo(this.scrollProgress);
      }

   }

   @Override
   public void drawScreen(int mouseX, int mouseY, float partialTicks) {
      // The scrollbar track is 14 by 112 pixels starting at (175, 18) inside the window.
      boolean mouseDown = Mouse.isButtonDown(0);
      int left = this.guiLeft;
      int top = this.guiTop;
      int scrollLeft = left + 175;
      int scrollTop = top + 18;
      int scrollRight = scrollLeft + 14;
      int scrollBottom = scrollTop + 112;
      if (!this.wasMouseDown && mouseDown && mouseX >= scrollLeft && mouseY >= scrollTop && mouseX < scrollRight && mouseY < scrollBottom) {
         this.isScrolling = this.canScroll();
      }

      if (!mouseDown) {
         this.isScrolling = false;
      }

      this.wasMouseDown = mouseDown;
      if (this.isScrolling) {
         // The 7.5 and 15 allow for a 15-pixel-tall thumb centred on the cursor: a mouse 56 pixels
         // below scrollTop gives (56 - 7.5) / 97 = 0.5.
         this.scrollProgress = ((float)mouseY - (float)scrollTop - 7.5F) / ((float)(scrollBottom - scrollTop) - 15.0F);
         this.scrollProgress = MathHelper.clamp(this.scrollProgress, 0.0F, 1.0F);
         ((CreativeContainer)this.container).scrollTo(this.scrollProgress);
      }

      super.drawScreen(mouseX, mouseY, partialTicks);

      // Only the first tab under the mouse draws a tooltip.
      for (CreativeTabs tab : CreativeTabs.tabs) {
         if (this.checkTabHover(tab, mouseX, mouseY)) {
            break;
         }
      }

      if (this.binSlot != null && selectedTab == CreativeTabs.inventoryTab.getIndex() && this.isPointInRegion(this.binSlot.x, this.binSlot.y, 16, 16, mouseX, mouseY)) {
         this.drawStringTooltip(I18n.translateToLocal("inventory.binSlot"), mouseX, mouseY);
      }

      GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
      GlStateManager.disableLighting();
   }

   @Override
   public void drawTooltip(ItemStack stack, int mouseX, int mouseY) {
      if (selectedTab == CreativeTabs.searchTab.getIndex()) {
         List tooltip = stack.getTooltip(Game.player, this.mc.gameSettings.advancedItemTooltips);
         CreativeTabs itemTab = stack.getItem().getCreativeTab();
         // Enchanted books have no tab of their own, so one with exactly one enchantment is
         // credited to the first tab that lists that enchantment's type.
         if (itemTab == null && stack.getItem() == Items.ENCHANTED_BOOK) {
            Map enchantments = EnchantmentHelper.getEnchantments(stack);
            if (enchantments.size() == 1) {
               Enchantment enchantment = Enchantment.getById(((Integer)enchantments.keySet().iterator().next()).intValue());

               for (CreativeTabs tab : CreativeTabs.tabs) {
                  if (tab.hasEnchantmentType(enchantment.type)) {
                     itemTab = tab;
                     break;
                  }
               }
            }
         }

         if (itemTab != null) {
            tooltip.add(1, "" + TextFormatting.BOLD + TextFormatting.BLUE + I18n.translateToLocal(itemTab.getTranslationKey()));
         }

         for(int line = 0; line < tooltip.size(); ++line) {
            if (line == 0) {
               tooltip.set(line, stack.getRarity().color + (String)tooltip.get(line));
            } else {
               tooltip.set(line, TextFormatting.GRAY + (String)tooltip.get(line));
            }
         }

         this.drawHoveringText(tooltip, mouseX, mouseY);
      } else {
         super.drawTooltip(stack, mouseX, mouseY);
      }

   }

   /**
    * Unselected tabs are drawn first so the panel covers them, then the panel, search field and
    * scrollbar thumb, and the selected tab last so it overlaps the panel.
    */
   @Override
   protected void drawBackground(float partialTicks, int mouseX, int mouseY) {
      GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
      RenderHelper.enableGUIStandardItemLighting();
      CreativeTabs currentTab = CreativeTabs.tabs[selectedTab];

      for (CreativeTabs tab : CreativeTabs.tabs) {
         this.mc.getTextureManager().bindTexture(tabsTexture);
         if (tab.getIndex() != selectedTab) {
            this.drawTab(tab);
         }
      }

      // The panel texture name is built from the current tab's background name.
      this.mc.getTextureManager().bindTexture(new ResourceLocation("textures/gui/container/creative_inventory/tab_" + currentTab.getBackgroundName()));
      this.drawTexturedModalRect(this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize);
      this.searchField.drawTextBox();
      GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
      int scrollLeft = this.guiLeft + 175;
      int scrollTop = this.guiTop + 18;
      int scrollBottom = scrollTop + 112;
      this.mc.getTextureManager().bindTexture(tabsTexture);
      if (currentTab.hasScrollbar()) {
         // The thumb travels 95 pixels (112 minus 17), so progress 0.5 draws it 47 pixels down;
         // its texture column is 232 when scrolling is possible and 244 when it is not.
         this.drawTexturedModalRect(scrollLeft, scrollTop + (int)((float)(scrollBottom - scrollTop - 17) * this.scrollProgress), 232 + (this.canScroll() ? 0 : 12), 0, 12, 15);
      }

      this.drawTab(currentTab);
      if (currentTab == CreativeTabs.inventoryTab) {
         int entityX = this.guiLeft + 43;
         int entityY = this.guiTop + 45;
         // The player model is drawn at (43, 45) and turns toward the mouse, measured from a point
         // 30 pixels above that anchor.
         float lookX = (float)(this.guiLeft + 43 - mouseX);
         float lookY = (float)(this.guiTop + 45 - 30 - mouseY);
         InventoryScreen.drawEntityOnScreen(entityX, entityY, 20, lookX, lookY, Game.player);
      }

   }

   /**
    * Expects coordinates relative to the window's top-left corner. Column 5 is pinned to the right
    * edge at xSize - 26 (169 here); other columns sit at 29 pixels each, so column 2 starts at 58.
    * Top-row tabs span y -32 to 0, bottom-row tabs y 136 to 168, bounds inclusive.
    */
   protected boolean isMouseOverTab(CreativeTabs tab, int mouseX, int mouseY) {
      int column = tab.getColumn();
      int tabX = 28 * column;
      int offsetY = 0;
      if (column == 5) {
         tabX = this.xSize - 28 + 2;
      } else if (column > 0) {
         tabX += column;
      }

      int tabY;
      if (tab.isTopRow()) {
         tabY = offsetY - 32;
      } else {
         tabY = offsetY + this.ySize;
      }

      return mouseX >= tabX && mouseX <= tabX + 28 && mouseY >= tabY && mouseY <= tabY + 32;
   }

   /**
    * Same placement as isMouseOverTab but tested on a 23 by 27 box inset 3 pixels; on a hit it
    * draws the tab's name as a tooltip and returns true.
    */
   protected boolean checkTabHover(CreativeTabs tab, int mouseX, int mouseY) {
      int column = tab.getColumn();
      int tabX = 28 * column;
      int offsetY = 0;
      if (column == 5) {
         tabX = this.xSize - 28 + 2;
      } else if (column > 0) {
         tabX += column;
      }

      int tabY;
      if (tab.isTopRow()) {
         tabY = offsetY - 32;
      } else {
         tabY = offsetY + this.ySize;
      }

      if (this.isPointInRegion(tabX + 3, tabY + 3, 23, 27, mouseX, mouseY)) {
         this.drawStringTooltip(I18n.translateToLocal(tab.getTranslationKey()), mouseX, mouseY);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Texture column is column * 28; rows are 0 for an unselected top tab, plus 32 when selected,
    * plus 64 for the bottom row. Top tabs are drawn 28 pixels above the window, bottom tabs 4
    * pixels above its lower edge so they overlap it.
    */
   protected void drawTab(CreativeTabs tab) {
      boolean selected = tab.getIndex() == selectedTab;
      boolean topRow = tab.isTopRow();
      int column = tab.getColumn();
      int textureX = column * 28;
      int textureY = 0;
      int x = this.guiLeft + 28 * column;
      int y = this.guiTop;
      int height = 32;
      if (selected) {
         textureY += 32;
      }

      if (column == 5) {
         x = this.guiLeft + this.xSize - 28;
      } else if (column > 0) {
         x += column;
      }

      if (topRow) {
         y -= 28;
      } else {
         textureY += 64;
         y += this.ySize - 4;
      }

      GlStateManager.disableLighting();
      this.drawTexturedModalRect(x, y, textureX, textureY, 28, height);
      // Raised so the tab icon renders in front of the tab graphic; both levels are reset to 0 at
      // the end.
      this.zLevel = 100.0F;
      this.itemRender.zLevel = 100.0F;
      x += 6;
      y += 8 + (topRow ? 1 : -1);
      GlStateManager.enableLighting();
      GlStateManager.enableRescaleNormal();
      ItemStack icon = tab.getIconItemStack();
      this.itemRender.renderItemAndEffectIntoGUI(icon, x, y);
      this.itemRender.renderItemOverlays(this.fontRenderer, icon, x, y);
      GlStateManager.disableLighting();
      this.itemRender.zLevel = 0.0F;
      this.zLevel = 0.0F;
   }

   /**
    * Button 0 opens the statistics screen and button 1 the achievements screen, each with this
    * screen as parent.
    */
   @Override
   protected void handleButtonClick(Button button) {
      if (button.id == 0) {
         this.mc.displayGuiScreen(new StatsScreen(this, Game.player.getStatsManager()));
      }

      if (button.id == 1) {
         this.mc.displayGuiScreen(new AchievementsScreen(this, Game.player.getStatsManager()));
      }

   }

   /**
    * Reads the static field, so it reports the tab shared by all instances.
    */
   public int getSelectedTab() {
      return selectedTab;
   }
}
