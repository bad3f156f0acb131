/*
 * Draws a container window with its slots and turns mouse and key input into slot clicks that are
 * sent through the player controller. init centres the window and opens the container; drawScreen
 * then draws each frame and records the hovered slot that the key handlers read. A press, any
 * drags and the release share state in the fields: desktop drags gather slots in dragSlots and
 * send them all on release, while touchscreen mode keeps a source slot, a stack that follows the
 * finger and a return animation. Every action ends in clickSlot, which passes the window id, slot
 * id, button and a click type code.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.Set;

import org.lwjgl.input.Keyboard;

public abstract class AbstractContainerScreen extends Screen
{
    protected static final ResourceLocation backgroundTexture = new ResourceLocation("textures/gui/container/inventory.png");
    /**
     * Window size in GUI pixels, used both to centre the window and to decide whether a click
     * lands outside it.
     */
    protected int xSize = 176;
    protected int ySize = 166;
    public Container container;
    /**
     * Set in init; slot coordinates and the drawing translation in drawScreen are relative to this
     * corner.
     */
    protected int guiLeft;
    protected int guiTop;
    /**
     * Recomputed on every frame by drawScreen, so the key handlers act on the slot that was under
     * the mouse when the last frame was drawn.
     */
    private ContainerSlot hoveredSlot;
    /**
     * Touchscreen source slot, set on press when it holds a stack; heldStack is the stack shown
     * following the finger and rightClick records which button started it.
     */
    private ContainerSlot clickedSlot;
    private boolean rightClick;
    private ItemStack heldStack;
    /**
     * Release point relative to the window; the returning stack starts here and slides back to
     * returningSlot over 100 ms from returnTime.
     */
    private int dragOffsetX;
    private int dragOffsetY;
    private ContainerSlot returningSlot;
    private long returnTime;
    private ItemStack returningStack;
    /**
     * Touchscreen hold timer: a drag must rest on the same slot for a while before one item is
     * dropped there.
     */
    private ContainerSlot lastDragSlot;
    private long lastDragTime;
    /**
     * Slots gathered during a desktop drag; nothing is sent until mouseReleased sends them all at
     * once.
     */
    protected final Set<ContainerSlot> dragSlots = Sets.<ContainerSlot>newHashSet();
    protected boolean isDragging;
    private int dragSplitMode;
    private int dragButton;
    /**
     * Starts as true so that a release arriving after the screen opens, with no press on this
     * screen, is ignored.
     */
    private boolean skipRelease;
    /**
     * Held count minus what the drag previews add to their slots, shown on the cursor while more
     * than one slot is gathered.
     */
    private int dragRemaining;
    /**
     * Time, slot and button of the last press, compared on the next press to detect a double
     * click.
     */
    private long lastClickTime;
    private ContainerSlot lastClickedSlot;
    private int lastClickButton;
    private boolean doubleClick;
    /**
     * Stack of the slot that was shift-clicked, later matched against other slots by a shift
     * double click.
     */
    private ItemStack shiftClickStack;

    public AbstractContainerScreen(Container container)
    {
        this.container = container;
        // The constructor takes the container and sets skipRelease, so no window slot click is
        // sent until a press has been handled.
        this.skipRelease = true;
    }

    /**
     * Opens the container for the player and centres the screen.
     */
    @Override
    public void initGui()
    {
        super.initGui();
        this.mc.player.openContainer = this.container;
        // For example, a width of 320 and an xSize of 176 give guiLeft (320 - 176) / 2 = 72.
        this.guiLeft = (this.width - this.xSize) / 2;
        this.guiTop = (this.height - this.ySize) / 2;
    }

    /**
     * Draws in layers: the subclass background, the widgets, the slots and the foreground in
     * window coordinates, then the cursor stack and the returning stack, and last the tooltip in
     * screen coordinates.
     */
    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        this.drawDefaultBackground();
        int left = this.guiLeft;
        int top = this.guiTop;
        this.drawBackground(partialTicks, mouseX, mouseY);
        GlStateManager.disableRescaleNormal();
        RenderHelper.disableStandardItemLighting();
        GlStateManager.disableLighting();
        GlStateManager.disableDepth();
        super.drawScreen(mouseX, mouseY, partialTicks);
        RenderHelper.enableGUIStandardItemLighting();
        GlStateManager.pushMatrix();
        GlStateManager.translate((float)left, (float)top, 0.0F);
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.enableRescaleNormal();
        this.hoveredSlot = null;
        // Full lightmap coordinates so slot items are not darkened by world lighting.
        int lightX = 240;
        int lightY = 240;
        OpenGlHelper.setLightmapTextureCoords(OpenGlHelper.lightmapTexUnit, (float)lightX / 1.0F, (float)lightY / 1.0F);
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        int slotIndex = 0;

        for (int slotCount = this.container.slots.size(); slotIndex < slotCount; ++slotIndex)
        {
            ContainerSlot slot = this.container.slots.get(slotIndex);
            this.drawSlot(slot);

            // Each slot under the mouse overwrites hoveredSlot, so with overlaps the last one in
            // list order wins, while getSlotAt returns the first one.
            if (this.isOverSlot(slot, mouseX, mouseY) && slot.isActive())
            {
                this.hoveredSlot = slot;
                GlStateManager.disableLighting();
                GlStateManager.disableDepth();
                int slotX = slot.x;
                int slotY = slot.y;
                // Colour writes are on but alpha writes are off, so the overlay tints the slot
                // without changing the alpha channel.
                GlStateManager.colorMask(true, true, true, false);
                this.drawGradientRect(slotX, slotY, slotX + 16, slotY + 16, -2130706433, -2130706433);
                GlStateManager.colorMask(true, true, true, true);
                GlStateManager.enableDepth();
                GlStateManager.enableLighting();
            }
        }

        RenderHelper.disableStandardItemLighting();
        this.drawForeground(mouseX, mouseY);
        RenderHelper.enableGUIStandardItemLighting();
        PlayerInventory inventory = this.mc.player.inventory;
        // In touchscreen mode the stack copied from the source slot follows the finger; otherwise
        // it is the stack held by the inventory.
        ItemStack stack = this.heldStack == null ? inventory.getHeldStack() : this.heldStack;

        if (stack != null)
        {
            int offsetX = 8;
            // The touchscreen stack is drawn 8 pixels higher so the finger does not cover it.
            int offsetY = this.heldStack == null ? 8 : 16;
            String countText = null;

            if (this.heldStack != null && this.rightClick)
            {
                stack = stack.copy();
                // A touchscreen right drag shows half the stack rounded up, so 7 items show as
                // 4.
                stack.stackSize = MathHelper.ceiling((float)stack.stackSize / 2.0F);
            }
            else if (this.isDragging && this.dragSlots.size() > 1)
            {
                stack = stack.copy();
                stack.stackSize = this.dragRemaining;

                // When the drag previews use up the whole held stack the count is given as
                // explicit yellow text.
                if (stack.stackSize == 0)
                {
                    countText = "" + TextFormatting.YELLOW + "0";
                }
            }

            this.drawHeldStack(stack, mouseX - left - offsetX, mouseY - top - offsetY, countText);
        }

        if (this.returningStack != null)
        {
            // Progress rises linearly over 100 ms; 50 ms after the release it is 0.5.
            float progress = (float)(Game.getSystemTime() - this.returnTime) / 100.0F;

            if (progress >= 1.0F)
            {
                progress = 1.0F;
                this.returningStack = null;
            }

            int deltaX = this.returningSlot.x - this.dragOffsetX;
            int deltaY = this.returningSlot.y - this.dragOffsetY;
            // With dragOffsetX at 100, slot x at 40 and progress at 0.5 this gives 100 + (int)(-60
            // * 0.5) = 70.
            int drawX = this.dragOffsetX + (int)((float)deltaX * progress);
            int drawY = this.dragOffsetY + (int)((float)deltaY * progress);
            this.drawHeldStack(this.returningStack, drawX, drawY, null);
        }

        // The matrix is popped before the tooltip, which is drawn at the raw mouse position in
        // screen coordinates.
        GlStateManager.popMatrix();

        // The tooltip is shown only while the cursor holds nothing.
        if (inventory.getHeldStack() == null && this.hoveredSlot != null && this.hoveredSlot.hasStack())
        {
            this.drawTooltip(this.hoveredSlot.getStack(), mouseX, mouseY);
        }

        GlStateManager.enableDepth();
        GlStateManager.enableLighting();
        RenderHelper.enableStandardItemLighting();
    }

    /**
     * Draws a stack on top of the slots: each call pushes the matrix another 32 units towards the
     * viewer, and z level 200 is above the 100 used by drawSlot; both z levels are reset
     * afterwards.
     */
    private void drawHeldStack(ItemStack stack, int x, int y, String countText)
    {
        GlStateManager.translate(0.0F, 0.0F, 32.0F);
        this.zLevel = 200.0F;
        this.itemRender.zLevel = 200.0F;
        this.itemRender.renderItemAndEffectIntoGUI(stack, x, y);
        // In touchscreen mode the count overlay is raised 8 more pixels to match the raised stack.
        this.itemRender.renderItemOverlays(this.fontRenderer, stack, x, y - (this.heldStack == null ? 0 : 8), countText);
        this.zLevel = 0.0F;
        this.itemRender.zLevel = 0.0F;
    }

    /**
     * Hook for subclasses, called with the matrix translated to the window corner so drawing uses
     * window coordinates.
     */
    protected void drawForeground(int mouseX, int mouseY)
    {
    }

    /**
     * Called before any slots are drawn, without the window translation.
     */
    protected abstract void drawBackground(float partialTicks, int mouseX, int mouseY);

    /**
     * Chooses what a slot shows this frame: its own stack, half of it during a touchscreen right
     * drag, a preview of what a desktop drag would place there, or its background sprite when
     * empty.
     */
    private void drawSlot(ContainerSlot slot)
    {
        int x = slot.x;
        int y = slot.y;
        ItemStack stack = slot.getStack();
        boolean highlight = false;
        // A touchscreen left drag hides the item in its source slot because the item is drawn
        // following the finger.
        boolean skipItem = slot == this.clickedSlot && this.heldStack != null && !this.rightClick;
        ItemStack held = this.mc.player.inventory.getHeldStack();
        String countText = null;

        if (slot == this.clickedSlot && this.heldStack != null && this.rightClick && stack != null)
        {
            stack = stack.copy();
            // Integer division: 7 items show as 3 in the source slot.
            stack.stackSize /= 2;
        }
        else if (this.isDragging && this.dragSlots.contains(slot) && held != null)
        {
            if (this.dragSlots.size() == 1)
            {
                // With one gathered slot the method returns before any drawing, so that slot is
                // not drawn this frame.
                return;
            }

            if (Container.canStackInSlot(slot, held, true) && this.container.canDragIntoSlot(slot))
            {
                stack = held.copy();
                highlight = true;
                // The preview is a copy of the held stack handed to distributeItem with the drag
                // slots, split mode and the slot's current count; its stackSize afterwards is the
                // amount to show.
                Container.distributeItem(this.dragSlots, this.dragSplitMode, stack, slot.getStack() == null ? 0 : slot.getStack().stackSize);

                // Clamp to the item's maximum and then to the slot's limit, with the cap shown in
                // yellow; for example, a preview of 70 against a maximum of 64 shows as a yellow
                // 64.
                if (stack.stackSize > stack.getMaxStackSize())
                {
                    countText = TextFormatting.YELLOW + "" + stack.getMaxStackSize();
                    stack.stackSize = stack.getMaxStackSize();
                }

                if (stack.stackSize > slot.getItemLimit(stack))
                {
                    countText = TextFormatting.YELLOW + "" + slot.getItemLimit(stack);
                    stack.stackSize = slot.getItemLimit(stack);
                }
            }
            else
            {
                // A slot that can no longer take the held stack leaves the drag, and the remaining
                // count is recomputed.
                this.dragSlots.remove(slot);
                this.updateDragSplit();
            }
        }

        this.zLevel = 100.0F;
        this.itemRender.zLevel = 100.0F;

        if (stack == null)
        {
            String spriteName = slot.getBackground();

            if (spriteName != null)
            {
                TextureAtlasSprite sprite = this.mc.getTextureMapBlocks().getAtlasSprite(spriteName);
                GlStateManager.disableLighting();
                this.mc.getTextureManager().bindTexture(TextureMap.blocksTexture);
                this.drawTexturedModelRectFromIcon(x, y, sprite, 16, 16);
                GlStateManager.enableDepth();
                // Once the background sprite is drawn the empty item render is skipped.
                skipItem = true;
            }
        }

        if (!skipItem)
        {
            if (highlight)
            {
                // The highlight is drawn before the item, so it sits behind the preview item.
                drawRect(x, y, x + 16, y + 16, -2130706433);
            }

            GlStateManager.enableLighting();
            this.itemRender.renderItemAndEffectIntoGUI(stack, x, y);
            this.itemRender.renderItemOverlays(this.fontRenderer, stack, x, y, countText);
        }

        this.itemRender.zLevel = 0.0F;
        this.zLevel = 0.0F;
    }

    /**
     * Recomputes dragRemaining by running the same preview as drawSlot for each gathered slot and
     * subtracting what it adds; with 10 held and previews that take two empty slots to 4 each, the
     * result is 10 - 4 - 4 = 2.
     */
    private void updateDragSplit()
    {
        ItemStack held = this.mc.player.inventory.getHeldStack();

        if (held != null && this.isDragging)
        {
            this.dragRemaining = held.stackSize;

            for (ContainerSlot slot : this.dragSlots)
            {
                ItemStack preview = held.copy();
                int existing = slot.getStack() == null ? 0 : slot.getStack().stackSize;
                Container.distributeItem(this.dragSlots, this.dragSplitMode, preview, existing);

                if (preview.stackSize > preview.getMaxStackSize())
                {
                    preview.stackSize = preview.getMaxStackSize();
                }

                if (preview.stackSize > slot.getItemLimit(preview))
                {
                    preview.stackSize = slot.getItemLimit(preview);
                }

                this.dragRemaining -= preview.stackSize - existing;
            }
        }
    }

    /**
     * Returns the first slot in list order whose padded 16x16 area contains the point, or null;
     * unlike hovering, canBeHovered is not checked.
     */
    private ContainerSlot getSlotAt(int mouseX, int mouseY)
    {
        int index = 0;

        for (int count = this.container.slots.size(); index < count; ++index)
        {
            ContainerSlot slot = this.container.slots.get(index);

            if (this.isOverSlot(slot, mouseX, mouseY))
            {
                return slot;
            }
        }

        return null;
    }

    /**
     * Called when the mouse is clicked. Args : mouseX, mouseY, clickedButton
     */
    @Override
    public void mouseClicked(int mouseX, int mouseY, int button)
    {
        super.mouseClicked(mouseX, mouseY, button);
        // True when the pick-block binding's key code plus 100 equals this mouse button.
        boolean pickBlockButton = button == this.mc.gameSettings.keyBindPickBlock.getKeyCode() + 100;
        ContainerSlot slot = this.getSlotAt(mouseX, mouseY);
        long now = Game.getSystemTime();
        // For example, presses at 1000 and 1200 ms on the same slot with the same button are 200
        // ms apart, under 250, so doubleClick becomes true.
        this.doubleClick = this.lastClickedSlot == slot && now - this.lastClickTime < 250L && this.lastClickButton == button;
        this.skipRelease = false;

        if (button == 0 || button == 1 || pickBlockButton)
        {
            int left = this.guiLeft;
            int top = this.guiTop;
            // The right and bottom edges are exclusive, so mouseX equal to left + xSize already
            // counts as outside.
            boolean outside = mouseX < left || mouseY < top || mouseX >= left + this.xSize || mouseY >= top + this.ySize;
            int slotId = -1;

            if (slot != null)
            {
                slotId = slot.slotNumber;
            }

            // -999 marks a click outside the window
            if (outside)
            {
                slotId = -999;
            }

            // In touchscreen mode, tapping outside the window with nothing on the cursor closes
            // the screen.
            if (this.mc.gameSettings.touchscreen && outside && this.mc.player.inventory.getHeldStack() == null)
            {
                this.mc.displayGuiScreen(null);
                return;
            }

            // A slot id of -1 means the press is inside the window but not on a slot, so nothing
            // happens.
            if (slotId != -1)
            {
                if (this.mc.gameSettings.touchscreen)
                {
                    // Touchscreen presses send nothing yet; they only record the source slot for
                    // mouseDragged and mouseReleased.
                    if (slot != null && slot.hasStack())
                    {
                        this.clickedSlot = slot;
                        this.heldStack = null;
                        this.rightClick = button == 1;
                    }
                    else
                    {
                        this.clickedSlot = null;
                    }
                }
                else if (!this.isDragging)
                {
                    // With an empty cursor the click is sent on press: type 3 for the pick-block
                    // button, 1 for a shift click, 4 outside the window and 0 otherwise.
                    if (this.mc.player.inventory.getHeldStack() == null)
                    {
                        if (button == this.mc.gameSettings.keyBindPickBlock.getKeyCode() + 100)
                        {
                            this.clickSlot(slot, slotId, button, 3);
                        }
                        else
                        {
                            // either shift key
                            boolean shiftClick = slotId != -999 && (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT));
                            int clickType = 0;

                            if (shiftClick)
                            {
                                this.shiftClickStack = slot != null && slot.hasStack() ? slot.getStack() : null;
                                clickType = 1;
                            }
                            else if (slotId == -999)
                            {
                                clickType = 4;
                            }

                            this.clickSlot(slot, slotId, button, clickType);
                        }

                        // The action was already sent on press, so the matching release must not
                        // send another.
                        this.skipRelease = true;
                    }
                    else
                    {
                        // With a stack on the cursor, the press only starts a drag; mouseDragged
                        // gathers slots and mouseReleased sends the result, with a split mode of
                        // 0, 1 or 2 chosen by button.
                        this.isDragging = true;
                        this.dragButton = button;
                        this.dragSlots.clear();

                        if (button == 0)
                        {
                            this.dragSplitMode = 0;
                        }
                        else if (button == 1)
                        {
                            this.dragSplitMode = 1;
                        }
                        else if (button == this.mc.gameSettings.keyBindPickBlock.getKeyCode() + 100)
                        {
                            this.dragSplitMode = 2;
                        }
                    }
                }
            }
        }

        // Recorded for every press, whichever button or branch, so the next press can be checked
        // for a double click.
        this.lastClickedSlot = slot;
        this.lastClickTime = now;
        this.lastClickButton = button;
    }

    /**
     * Called when a mouse button is pressed and the mouse is moved around.
     */
    @Override
    public void mouseDragged(int mouseX, int mouseY, int button, long time)
    {
        ContainerSlot slot = this.getSlotAt(mouseX, mouseY);
        ItemStack held = this.mc.player.inventory.getHeldStack();

        // Touchscreen drags never use dragSlots; they work from clickedSlot and heldStack.
        if (this.clickedSlot != null && this.mc.gameSettings.touchscreen)
        {
            if (button == 0 || button == 1)
            {
                if (this.heldStack == null)
                {
                    // The first move off the source slot copies its stack, which then follows the
                    // finger.
                    if (slot != this.clickedSlot && this.clickedSlot.getStack() != null)
                    {
                        this.heldStack = this.clickedSlot.getStack().copy();
                    }
                }
                else if (this.heldStack.stackSize > 1 && slot != null && Container.canStackInSlot(slot, this.heldStack, false))
                {
                    long now = Game.getSystemTime();

                    if (this.lastDragSlot == slot)
                    {
                        // After resting on a slot over 500 ms, three clicks pick the stack up from
                        // the source, drop one item on the target with button 1 and put the rest
                        // back; moving lastDragTime 750 ms ahead means the next drop needs 1250 ms
                        // more.
                        if (now - this.lastDragTime > 500L)
                        {
                            this.clickSlot(this.clickedSlot, this.clickedSlot.slotNumber, 0, 0);
                            this.clickSlot(slot, slot.slotNumber, 1, 0);
                            this.clickSlot(this.clickedSlot, this.clickedSlot.slotNumber, 0, 0);
                            this.lastDragTime = now + 750L;
                            // Only the local copy shown on the finger is reduced; the slots change
                            // through the clicks.
                            --this.heldStack.stackSize;
                        }
                    }
                    else
                    {
                        // Entering a new slot restarts the hold timer.
                        this.lastDragSlot = slot;
                        this.lastDragTime = now;
                    }
                }
            }
        }
        else if (this.isDragging && slot != null && held != null && held.stackSize > this.dragSlots.size() && Container.canStackInSlot(slot, held, true) && slot.mayPlace(held) && this.container.canDragIntoSlot(slot))
        {
            this.dragSlots.add(slot);
            this.updateDragSplit();
        }
    }

    /**
     * Called when a mouse button is released. Args : mouseX, mouseY, button
     */
    @Override
    public void mouseReleased(int mouseX, int mouseY, int button)
    {
        ContainerSlot slot = this.getSlotAt(mouseX, mouseY);
        int left = this.guiLeft;
        int top = this.guiTop;
        boolean outside = mouseX < left || mouseY < top || mouseX >= left + this.xSize || mouseY >= top + this.ySize;
        int slotId = -1;

        if (slot != null)
        {
            slotId = slot.slotNumber;
        }

        if (outside)
        {
            slotId = -999;
        }

        // A left double click on a slot that canMergeSlot accepts with a null stack replaces the
        // normal release handling.
        if (this.doubleClick && slot != null && button == 0 && this.container.canMergeSlot(null, slot))
        {
            if (isShiftKeyDown())
            {
                // A shift double click shift-clicks every other slot of the same inventory that
                // the player can take from, holds a stack and can stack with the stack recorded on
                // the shift press.
                if (slot != null && slot.inventory != null && this.shiftClickStack != null)
                {
                    for (ContainerSlot otherSlot : this.container.slots)
                    {
                        if (otherSlot != null && otherSlot.canTakeItems(this.mc.player) && otherSlot.hasStack() && otherSlot.inventory == slot.inventory && Container.canStackInSlot(otherSlot, this.shiftClickStack, true))
                        {
                            this.clickSlot(otherSlot, otherSlot.slotNumber, button, 1);
                        }
                    }
                }
            }
            else
            {
                this.clickSlot(slot, slotId, button, 6);
            }

            this.doubleClick = false;
            // Clearing the time means a third quick click is not treated as a double click too.
            this.lastClickTime = 0L;
        }
        else
        {
            // Releasing a different button from the one that started the drag cancels it without
            // sending clicks.
            if (this.isDragging && this.dragButton != button)
            {
                this.isDragging = false;
                this.dragSlots.clear();
                this.skipRelease = true;
                return;
            }

            if (this.skipRelease)
            {
                this.skipRelease = false;
                return;
            }

            if (this.clickedSlot != null && this.mc.gameSettings.touchscreen)
            {
                if (button == 0 || button == 1)
                {
                    // When the finger left the source slot without a move event, the stack is
                    // taken from the source here.
                    if (this.heldStack == null && slot != this.clickedSlot)
                    {
                        this.heldStack = this.clickedSlot.getStack();
                    }

                    boolean canPlace = Container.canStackInSlot(slot, this.heldStack, false);

                    if (slotId != -1 && this.heldStack != null && canPlace)
                    {
                        // Picks up from the source with the pressed button and drops onto the
                        // target with a left click.
                        this.clickSlot(this.clickedSlot, this.clickedSlot.slotNumber, button, 0);
                        this.clickSlot(slot, slotId, 0, 0);

                        // If the cursor still holds items, they go back into the source slot, and
                        // the return animation starts from the release point.
                        if (this.mc.player.inventory.getHeldStack() != null)
                        {
                            this.clickSlot(this.clickedSlot, this.clickedSlot.slotNumber, button, 0);
                            this.dragOffsetX = mouseX - left;
                            this.dragOffsetY = mouseY - top;
                            this.returningSlot = this.clickedSlot;
                            this.returningStack = this.heldStack;
                            this.returnTime = Game.getSystemTime();
                        }
                        else
                        {
                            this.returningStack = null;
                        }
                    }
                    else if (this.heldStack != null)
                    {
                        this.dragOffsetX = mouseX - left;
                        this.dragOffsetY = mouseY - top;
                        this.returningSlot = this.clickedSlot;
                        this.returningStack = this.heldStack;
                        this.returnTime = Game.getSystemTime();
                    }

                    this.heldStack = null;
                    this.clickedSlot = null;
                }
            }
            else if (this.isDragging && !this.dragSlots.isEmpty())
            {
                // Sends a drag as one sequence of type 5 clicks: a start with id -999, one click
                // per gathered slot and an end with id -999, each carrying encodeDragData of its
                // stage and the split mode.
                this.clickSlot(null, -999, Container.encodeDragData(0, this.dragSplitMode), 5);

                for (ContainerSlot dragSlot : this.dragSlots)
                {
                    this.clickSlot(dragSlot, dragSlot.slotNumber, Container.encodeDragData(1, this.dragSplitMode), 5);
                }

                this.clickSlot(null, -999, Container.encodeDragData(2, this.dragSplitMode), 5);
            }
            else if (this.mc.player.inventory.getHeldStack() != null)
            {
                if (button == this.mc.gameSettings.keyBindPickBlock.getKeyCode() + 100)
                {
                    this.clickSlot(slot, slotId, button, 3);
                }
                else
                {
                    boolean shiftClick = slotId != -999 && (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT));

                    if (shiftClick)
                    {
                        this.shiftClickStack = slot != null && slot.hasStack() ? slot.getStack() : null;
                    }

                    this.clickSlot(slot, slotId, button, shiftClick ? 1 : 0);
                }
            }
        }

        // An empty cursor after release clears the press time, so a double click is only possible
        // when the first click left something on the cursor.
        if (this.mc.player.inventory.getHeldStack() == null)
        {
            this.lastClickTime = 0L;
        }

        this.isDragging = false;
    }

    private boolean isOverSlot(ContainerSlot slot, int mouseX, int mouseY)
    {
        // Slots are 16x16; isPointInRegion widens the test by one pixel on each side.
        return this.isPointInRegion(slot.x, slot.y, 16, 16, mouseX, mouseY);
    }

    /**
     * Converts the screen point to window coordinates and tests it against the rectangle widened
     * by 1 pixel per side; for rectX 8 and width 16, x values 7 to 24 count as inside.
     */
    protected boolean isPointInRegion(int rectX, int rectY, int rectWidth, int rectHeight, int pointX, int pointY)
    {
        int left = this.guiLeft;
        int top = this.guiTop;
        pointX = pointX - left;
        pointY = pointY - top;
        return pointX >= rectX - 1 && pointX < rectX + rectWidth + 1 && pointY >= rectY - 1 && pointY < rectY + rectHeight + 1;
    }

    /**
     * Sends one window click; a non-null slot's slotNumber replaces the slotId argument, so slotId
     * matters only for null slots such as the -999 outside id.
     */
    protected void clickSlot(ContainerSlot slot, int slotId, int button, int clickType)
    {
        if (slot != null)
        {
            slotId = slot.slotNumber;
        }
        this.mc.playerController.windowClick(this.container.windowId, slotId, button, clickType, this.mc.player);
    }

    /**
     * Called when a key is typed. Args : character (character on the key), keyCode (lwjgl Keyboard key code)
     */
    @Override
    public void keyTyped(char typedChar, int keyCode)
    {
        // Closing does not return, so the hotbar and hovered-slot checks below still run for the
        // same key.
        if (keyCode == Keyboard.KEY_ESCAPE || keyCode == this.mc.gameSettings.keyBindInventory.getKeyCode())
        {
            this.mc.player.closeScreen();
        }

        this.checkHotbarKey(keyCode);

        // Keys act on the hovered slot only when it holds a stack: pick block sends type 3, and
        // drop sends type 4 with button 1 when Ctrl is held.
        if (this.hoveredSlot != null && this.hoveredSlot.hasStack())
        {
            if (keyCode == this.mc.gameSettings.keyBindPickBlock.getKeyCode())
            {
                this.clickSlot(this.hoveredSlot, this.hoveredSlot.slotNumber, 0, 3);
            }
            else if (keyCode == this.mc.gameSettings.keyBindDrop.getKeyCode())
            {
                this.clickSlot(this.hoveredSlot, this.hoveredSlot.slotNumber, isCtrlKeyDown() ? 1 : 0, 4);
            }
        }
    }

    /**
     * With an empty cursor over a slot, hotbar key i sends a type 2 click with i as the button,
     * for i from 0 to 8; keyTyped ignores the returned result.
     */
    protected boolean checkHotbarKey(int keyCode)
    {
        if (this.mc.player.inventory.getHeldStack() == null && this.hoveredSlot != null)
        {
            for (int i = 0; i < 9; ++i)
            {
                if (keyCode == this.mc.gameSettings.keyBindsHotbar[i].getKeyCode())
                {
                    this.clickSlot(this.hoveredSlot, this.hoveredSlot.slotNumber, i, 2);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Called when the screen is unloaded.
     */
    @Override
    public void onGuiClosed()
    {
        // Closes the container only while a player exists.
        if (this.mc.player != null)
        {
            this.container.onContainerClosed(this.mc.player);
        }
    }

    /**
     * Returns true if this GUI should pause the game when it is displayed
     */
    @Override
    public boolean doesGuiPauseGame()
    {
        return false;
    }

    @Override
    public void updateScreen()
    {
        // Closes the screen once the player is dead or not alive, so the window does not stay open
        // after death.
        super.updateScreen();

        if (!this.mc.player.isEntityAlive() || this.mc.player.isDead)
        {
            this.mc.player.closeScreen();
        }
    }
}
