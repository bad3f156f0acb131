/*
 * Draws the dispenser window: the dispenser texture centred on screen, the container's name
 * centred at the top, and the player inventory's name at the left above the lower section. Both
 * names come from getName on the objects given to the constructor, which also builds the
 * DispenserContainer behind the slots.
 */
package unnamed;

public class DispenserScreen extends AbstractContainerScreen {
   private static final ResourceLocation dispenserTexture = new ResourceLocation("textures/gui/container/dispenser.png");
   /**
    * Holds the player's inventory, whose name labels the lower section.
    */
   private final PlayerInventory playerInventory;
   public SlotContainer dispenser;

   public DispenserScreen(PlayerInventory playerInventory, SlotContainer dispenser) {
      super(new DispenserContainer(playerInventory, dispenser));
      this.playerInventory = playerInventory;
      this.dispenser = dispenser;
   }

   @Override
   protected void drawForeground(int mouseX, int mouseY) {
      String title = this.dispenser.getDisplayName().getUnformattedText();
      // Centres the title by starting it half its width left of the window's midpoint.
      this.fontRenderer.drawString(title, this.xSize / 2 - this.fontRenderer.getStringWidth(title) / 2, 6, 4210752);
      this.fontRenderer.drawString(this.playerInventory.getDisplayName().getUnformattedText(), 8, this.ySize - 96 + 2, 4210752);
   }

   @Override
   protected void drawBackground(float partialTicks, int mouseX, int mouseY) {
      GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
      this.mc.getTextureManager().bindTexture(dispenserTexture);
      // Centres the window on screen using the screen and window sizes.
      int x = (this.width - this.xSize) / 2;
      int y = (this.height - this.ySize) / 2;
      this.drawTexturedModalRect(x, y, 0, 0, this.xSize, this.ySize);
   }
}
