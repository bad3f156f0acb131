/*
 * Keeps an ordered list of slots, mirrors each slot's stack in a parallel tracked list, and pushes
 * changed stacks to registered listeners. addSlot is the way slots enter, and it keeps both lists
 * the same length. slotClick is the main entry point. It dispatches on clickType (drag, plain or
 * shift click, hotbar swap, creative copy, drop, gather) and changes slot contents and the
 * player's held stack. Drag progress is kept in fields between calls, so one drag is a sequence of
 * clickType 5 calls whose button carries the stage and the type. Subclasses must supply
 * canInteractWith, and they may override transferStackInSlot, which mergeItemStack helps
 * implement.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

public abstract class Container {

    /**
     * Last stack copy sent to listeners for each slot, indexed like slots; detectAndSendChanges
     * compares against these entries.
     */
    public List<ItemStack> trackedStacks = Lists.newArrayList();
    public List<ContainerSlot> slots = Lists.newArrayList();
    public int windowId;

    /**
     * Incremented before being returned, so the first id is 1; as a short it wraps to negative
     * after 32767.
     */
    private short transactionCounter;
    /**
     * Read from the click data at drag stage 0; distributeItem treats 0 as an even split, 1 as one
     * item per slot and 2 as a full stack per slot.
     */
    private int dragType = -1;//멀드래그?
    /**
     * 0 means idle, 1 means collecting slots, and 2 is the finishing stage; resetDrag puts it back
     * to 0.
     */
    private int dragState;//멀드래그
    /**
     * Slots collected during stage 1; being a set, the same slot added twice counts once, and
     * iteration order is not fixed.
     */
    private final Set<ContainerSlot> dragSlots = Sets.newHashSet();
    protected List<ContainerListener> listeners = Lists.newArrayList();

    /**
     * The slot's slotNumber receives its index. The null appended to trackedStacks keeps that list
     * aligned, so the first detectAndSendChanges compares the slot against null.
     */
    protected ContainerSlot addSlot(ContainerSlot slot) {
        slot.slotNumber = this.slots.size();
        this.slots.add(slot);
        this.trackedStacks.add(null);
        return slot;
    }

    /**
     * A duplicate listener throws IllegalArgumentException. A new one first gets the full
     * contents, and then the diff pass runs for all listeners.
     */
    public void addListener(ContainerListener listener) {
        if (this.listeners.contains(listener)) {
            throw new IllegalArgumentException("Listener already listening");
        } else {
            this.listeners.add(listener);//기록해두고
            listener.sendAllContents(this, this.getStacks());//전달 시키는듯?
            this.detectAndSendChanges();
        }
    }

    public void removeListener(ContainerListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Builds a new list on each call, holding each slot's current stack in slot order.
     */
    public List<ItemStack> getStacks() {
        List list = Lists.newArrayList();
        for (int i = 0; i < this.slots.size(); ++i) {
            list.add(this.slots.get(i).getStack());
        }
        return list;
    }

    /**
     * For each slot whose stack differs from its tracked entry, a copy is stored so later in-place
     * edits of the slot stack still show up as a difference. Every listener gets that same copy.
     */
    public void detectAndSendChanges() {
        for (int i = 0; i < this.slots.size(); ++i) {
            ItemStack stackinslot = this.slots.get(i).getStack();
            if (!ItemStack.areItemStacksEqual(this.trackedStacks.get(i), stackinslot)) {
                ItemStack stack = stackinslot == null ? null : stackinslot.copy();
                this.trackedStacks.set(i, stack);
                for (int i1 = 0; i1 < this.listeners.size(); ++i1) {
                    this.listeners.get(i1).sendSlotContents(this, i, stack);
                }
            }
        }
    }

    /**
     * Always false in this class.
     */
    public boolean enchantItem(PlayerEntity player, int id) {
        return false;
    }


    /**
     * Linear scan in slot order; returns the first match, or null.
     */
    public ContainerSlot findSlotInInventory(SlotContainer container, int index) {
        for (int i = 0; i < this.slots.size(); ++i) {
            ContainerSlot slot = this.slots.get(i);

            if (slot.isSameSlot(container, index)) {
                return slot;
            }
        }
        return null;
    }


    /**
     * An index outside the list throws IndexOutOfBoundsException.
     */
    public ContainerSlot getSlot(int slotId) {
        return this.slots.get(slotId);
    }

    /**
     * The base version moves nothing and returns null, so a shift click ends at once. The list
     * lookup throws for a bad index.
     */
    public ItemStack transferStackInSlot(PlayerEntity player, int index) {//shift클릭했을때
        ContainerSlot slot = this.slots.get(index);
        return null;
    }

    /**
     * slotId is a slot index, or -999 for a click outside the slots; button is the mouse button,
     * hotbar key or packed drag data. Returns a copy of the clicked stack for a plain click, a
     * copy of the transfer result for a shift click, and null otherwise.
     */
    public ItemStack slotClick(int slotId, int button, int clickType, PlayerEntity player) {
        ItemStack result1 = null;
        PlayerInventory inv = player.inventory;

        //드래그
        if (clickType == 5) {
            // A drag continues only when the new stage equals the stored one, or goes from 1 to 2.
            // For example, a stage 2 call arriving while idle at 0 resets the drag.
            int currentState = this.dragState;
            this.dragState = getDragStage(button);

            if ((currentState != 1 || this.dragState != 2) && currentState != this.dragState) {

                this.resetDrag();

            } else if(inv.getHeldStack() == null) {

                this.resetDrag();

            } else if (this.dragState == 0) {

                // The type comes from bits 2–3 of button; type 2 is accepted only in creative mode.
                this.dragType = getDragType(button);

                if (isValidDragType(this.dragType, player)) {

                    this.dragState = 1;
                    this.dragSlots.clear();

                } else {

                    this.resetDrag();

                }

            } else if(this.dragState == 1) {

                // An out-of-range index gives null, so nothing is added.
                ContainerSlot containerslot = slotId >= 0 && slotId < this.slots.size() ? this.slots.get(slotId) : null;

                // A slot joins only while the held count exceeds the slots already collected, so
                // every slot can get at least one item. Holding 3 items, a fourth slot is refused.
                if (containerslot != null && canStackInSlot(containerslot, inv.getHeldStack(), true) && containerslot.mayPlace(inv.getHeldStack()) && inv.getHeldStack().stackSize > this.dragSlots.size() && this.canDragIntoSlot(containerslot)) {

                    this.dragSlots.add(containerslot);

                }

            } else if (this.dragState == 2) {

                if(!this.dragSlots.isEmpty()) {//슬롯이 빈게 아니라면

                    // The copy is the template for every slot, and count1 tracks how many items
                    // stay in hand.
                    ItemStack heldStack = inv.getHeldStack().copy();
                    int count1 = inv.getHeldStack().stackSize;

                    for (ContainerSlot slot2 : this.dragSlots) {

                        // The checks are repeated against the current held stack. Here >= is used
                        // because the set already includes this slot.
                        if (slot2 != null && canStackInSlot(slot2, inv.getHeldStack(), true) && slot2.mayPlace(inv.getHeldStack()) && inv.getHeldStack().stackSize >= this.dragSlots.size() && this.canDragIntoSlot(slot2)) {
                            ItemStack heldCopy2 = heldStack.copy();
                            int initialSlotSize = slot2.hasStack() ? slot2.getStack().stackSize : 0;
                            // distributeItem sets the copy to this slot's share plus what it
                            // already held. Type 0, 10 items, 3 slots: floor(10/3)=3, so a slot
                            // holding 2 becomes 5. That is then capped by max stack size and slot
                            // limit.
                            distributeItem(this.dragSlots, this.dragType, heldCopy2, initialSlotSize);
                            if (heldCopy2.stackSize > heldCopy2.getMaxStackSize()) {
                                heldCopy2.stackSize = heldCopy2.getMaxStackSize();
                            }

                            if (heldCopy2.stackSize > slot2.getItemLimit(heldCopy2)) {
                                heldCopy2.stackSize = slot2.getItemLimit(heldCopy2);
                            }

                            // Only the amount actually added comes off the hand; in the example
                            // above, 5-2=3.
                            count1 -= heldCopy2.stackSize - initialSlotSize;
                            //나머지 값임

                            slot2.putStack(heldCopy2);
                        }
                    }

                    // Whatever is left becomes the held stack; zero or less empties the hand.
                    heldStack.stackSize = count1;
                    if (heldStack.stackSize <= 0) {
                        heldStack = null;
                    }
                    inv.setHeldStack(heldStack);
                }

                this.resetDrag();

            } else {
                this.resetDrag();
            }

        } else if (this.dragState != 0) {

            // Any other click during a drag only cancels the drag and does nothing else.
            this.resetDrag();

            //0,1
        } else if ((clickType == 0 || clickType == 1) && (button == 0 || button == 1)) {

            // Outside the slots, a left click drops the whole held stack and a right click drops
            // one item.
            if (slotId == -999) {//바닥이면

                if (inv.getHeldStack() != null) {

                    if (button == 0) {//좌클릭

                        player.dropItem(inv.getHeldStack(), true);
                        inv.setHeldStack(null);

                    }

                    if (button == 1) {//우클릭

                        // splitStack(1) takes one item off the held stack; if that empties it, the
                        // hand is cleared.
                        player.dropItem(inv.getHeldStack().splitStack(1), true);

                        if (inv.getHeldStack().stackSize == 0) {
                            inv.setHeldStack(null);
                        }

                    }

                }

            } else if (clickType == 1) {//쉬프트 클릭

                // An invalid index returns null with no change.
                if (slotId < 0 || slotId >= this.slots.size()) return null;

                ContainerSlot slot2 = this.slots.get(slotId);

                if (slot2 != null && slot2.canTakeItems(player)) {

                    // If the slot still holds the same item afterwards, quickMoveStack re-enters
                    // slotClick with clickType 1. This repeats while the transfer returns non-null
                    // and the item stays.
                    ItemStack quickclicked = this.transferStackInSlot(player, slotId);
                    if (quickclicked != null) {
                        Item item = quickclicked.getItem();

                        result1 = quickclicked.copy();
                        if (slot2.getStack() != null && slot2.getStack().getItem() == item) {
                            this.quickMoveStack(slotId, button, true, player);
                        }
                    }
                }

                //그냥 클릭
            } else {

                if (slotId < 0 || slotId >= this.slots.size()) return null;

                ContainerSlot slot2 = this.slots.get(slotId);
                if (slot2 != null) {//널은 아닌경우..
                    ItemStack slotstack = slot2.getStack();
                    ItemStack heldStack = inv.getHeldStack();

                    // The result is copied before the click changes anything.
                    if(slotstack != null) result1 = slotstack.copy();


                    //비었을때
                    if (slotstack == null) {

                        if (heldStack != null && slot2.mayPlace(heldStack)) {//가능하다면


                            // A left click places the whole held stack and a right click places
                            // one, capped by the slot limit. Holding 20 with a limit of 16 places
                            // 16 and keeps 4.
                            int k2 = button == 0 ? heldStack.stackSize : 1;

                            if (k2 > slot2.getItemLimit(heldStack)) {
                                k2 = slot2.getItemLimit(heldStack);
                            }

                            // If fewer items are held than k2, nothing is placed.
                            if (heldStack.stackSize >= k2) {
                                slot2.putStack(heldStack.splitStack(k2));
                            }

                            if (heldStack.stackSize == 0) {
                                inv.setHeldStack(null);
                            }
                        }

                        //안비었을때
                    } else if (slot2.canTakeItems(player)) {//가져올 수 있으면

                        if (heldStack == null) {//들고있는게 없을때

                            // A left click takes all; a right click takes half rounded up, so 5
                            // gives 3 and leaves 2.
                            int j2 = button == 0 ? slotstack.stackSize : (slotstack.stackSize + 1) / 2;

                            inv.setHeldStack(slot2.takeStack(j2));

                            // Reads slotstack after takeStack, relying on takeStack having reduced
                            // that same object; an emptied slot is then cleared.
                            if (slotstack.stackSize == 0) {
                                slot2.putStack(null);
                            }

                            slot2.onTake(player, inv.getHeldStack());

                        } else if (slot2.mayPlace(heldStack)) {//놓기 가능한 자리인가 가능하다면

                            // Same item, metadata and tags merge into the slot; otherwise the
                            // stacks swap.
                            if (slotstack.getItem() == heldStack.getItem() && slotstack.getMetadata() == heldStack.getMetadata() && ItemStack.areItemStackTagsEqual(slotstack, heldStack)) {

                                // The amount is capped by the room left under both the slot limit
                                // and the max stack size. Slot at 60 of 64 holding 10, left click:
                                // 4 move.
                                int l2 = button == 0 ? heldStack.stackSize : 1;
                                if (l2 > slot2.getItemLimit(heldStack) - slotstack.stackSize) {
                                    l2 = slot2.getItemLimit(heldStack) - slotstack.stackSize;
                                }
                                if (l2 > heldStack.getMaxStackSize() - slotstack.stackSize) {
                                    l2 = heldStack.getMaxStackSize() - slotstack.stackSize;
                                }

                                // The split-off part is discarded; only the reduced held count
                                // matters, and the slot gains l2.
                                heldStack.splitStack(l2);
                                if (heldStack.stackSize == 0) {
                                    inv.setHeldStack(null);
                                }

                                slotstack.stackSize += l2;

                            } else if (heldStack.stackSize <= slot2.getItemLimit(heldStack)) {

                                // The swap happens only when the whole held stack fits the slot
                                // limit.
                                slot2.putStack(heldStack);
                                inv.setHeldStack(slotstack);

                            }

                        } else if (slotstack.getItem() == heldStack.getItem() && heldStack.getMaxStackSize() > 1 && (!slotstack.hasSubtypes() || slotstack.getMetadata() == heldStack.getMetadata()) && ItemStack.areItemStackTagsEqual(slotstack, heldStack)) {

                            // Reached when the slot refuses the held stack. If it is the same item
                            // and the total fits one max stack, the whole slot stack joins the
                            // hand.
                            int k1 = slotstack.stackSize;
                            if (k1 > 0 && k1 + heldStack.stackSize <= heldStack.getMaxStackSize()) {

                                heldStack.stackSize += k1;
                                if (slot2.takeStack(k1).stackSize == 0) {
                                    slot2.putStack(null);
                                }

                                slot2.onTake(player, inv.getHeldStack());

                            }

                        }
                    }

                    // Runs after every plain click on a valid slot, even one that changed nothing.
                    slot2.onSlotChange();
                }
            }

            //핫바 숫자키로 슬롯 교체
        } else if (clickType == 2 && button >= 0 && button < 9 && slotId >= 0 && slotId < this.slots.size()) {

            // Here button is the hotbar index, 0–8.
            ContainerSlot containerslot = this.slots.get(slotId);
            if (containerslot.canTakeItems(player)) {

                ItemStack clickedItem1 = inv.getItem(button);
                // The swap is allowed when that hotbar entry is empty, or the slot is in the
                // player inventory and accepts it. Otherwise a free inventory slot is needed.
                boolean flag = clickedItem1 == null || containerslot.inventory == inv && containerslot.mayPlace(clickedItem1);
                int k = -1;

                //제자리 아니라면
                if (!flag) {
                    k = inv.getFirstEmptySlot();
                    flag |= k > -1;
                }

                if (containerslot.hasStack() && flag) {
                    ItemStack clickedItem2 = containerslot.getStack();
                    // The hotbar entry receives a copy of the slot stack.
                    inv.setItem(button, clickedItem2.copy());
                    // A hotbar item the slot can't take goes elsewhere in the inventory, and the
                    // slot is then emptied.
                    if ((containerslot.inventory != inv || !containerslot.mayPlace(clickedItem1)) && clickedItem1 != null) {
                        if (k > -1) {

                            inv.addItemStack(clickedItem1);
                            containerslot.takeStack(clickedItem2.stackSize);
                            containerslot.putStack(null);
                            containerslot.onTake(player, clickedItem2);

                        }

                    } else {
                        // Otherwise the slot takes the hotbar item, which may be null.
                        containerslot.takeStack(clickedItem2.stackSize);
                        containerslot.putStack(clickedItem1);
                        containerslot.onTake(player, clickedItem2);
                    }

                } else if (!containerslot.hasStack() && clickedItem1 != null && containerslot.mayPlace(clickedItem1)) {


                    // An empty slot simply takes the hotbar stack.
                    inv.setItem(button, null);
                    containerslot.putStack(clickedItem1);

                }
            }

            //크리에이티브 복제
        } else if (clickType == 3 && player.abilities.creativeMode && inv.getHeldStack() == null && slotId >= 0 && slotId < this.slots.size()) {

            // Needs an empty hand; the hand gets a copy of the slot stack at max stack size.
            ContainerSlot containerslot = this.slots.get(slotId);
            if (containerslot != null && containerslot.hasStack()) {
                ItemStack itemstack4 = containerslot.getStack().copy();
                itemstack4.stackSize = itemstack4.getMaxStackSize();
                inv.setHeldStack(itemstack4);
            }

            //버리기
        } else if (clickType == 4 && inv.getHeldStack() == null && slotId >= 0 && slotId < this.slots.size()) {

            ContainerSlot containerslot = this.slots.get(slotId);
            if (containerslot != null && containerslot.hasStack() && containerslot.canTakeItems(player)) {
                // button 0 drops one item; any other button drops the whole stack.
                ItemStack itemstack3 = containerslot.takeStack(button == 0 ? 1 : containerslot.getStack().stackSize);
                containerslot.onTake(player, itemstack3);
                player.dropItem(itemstack3, true);
            }

            //같은 아이템을 들고있는 스택으로 모으기
        } else if (clickType == 6 && slotId >= 0 && slotId < this.slots.size()) {

            ContainerSlot containerslot = this.slots.get(slotId);
            ItemStack itemstack2 = inv.getHeldStack();
            // Gathering needs a held stack, and the clicked slot must be missing, empty or not
            // takeable.
            if (itemstack2 != null && (containerslot == null || !containerslot.hasStack() || !containerslot.canTakeItems(player))) {

                // button 0 scans forward from slot 0; any other button scans backward from the last
                // slot.
                int i2 = button == 0 ? 0 : this.slots.size() - 1;
                int j2 = button == 0 ? 1 : -1;

                // The first pass skips full stacks, the second takes from them too. Both stop once
                // the hand is full.
                for (int j = 0; j < 2; ++j) {
                    for (int k2 = i2; k2 >= 0 && k2 < this.slots.size() && itemstack2.stackSize < itemstack2.getMaxStackSize(); k2 += j2) {
                        ContainerSlot slot2 = this.slots.get(k2);
                        if (slot2.hasStack() && canStackInSlot(slot2, itemstack2, true) && slot2.canTakeItems(player) && this.canMergeSlot(itemstack2, slot2) && (j != 0 || slot2.getStack().stackSize != slot2.getStack().getMaxStackSize())) {

                            // Takes the smaller of the room in hand and the slot count: hand 50 of
                            // 64, slot 20, so 14 move.
                            int l = Math.min(itemstack2.getMaxStackSize() - itemstack2.stackSize, slot2.getStack().stackSize);
                            ItemStack itemstack3 = slot2.takeStack(l);
                            itemstack2.stackSize += l;
                            if (itemstack3.stackSize <= 0) {
                                slot2.putStack(null);
                            }

                            slot2.onTake(player, itemstack3);
                        }
                    }
                }
            }

            // Only this gather branch calls the diff pass directly.
            this.detectAndSendChanges();

        }

        return result1;
    }

    /**
     * Always true here; only the gather branch asks it.
     */
    public boolean canMergeSlot(ItemStack stack, ContainerSlot slot) {
        return true;
    }


    /**
     * useMouseButton is not read; this just repeats a shift click.
     */
    protected void quickMoveStack(int slotId, int button, boolean useMouseButton, PlayerEntity playerIn) {
        this.slotClick(slotId, button, 1, playerIn);
    }


    /**
     * Anything still held is dropped and the hand is cleared.
     */
    public void onContainerClosed(PlayerEntity playerIn) {
        PlayerInventory playerinventory = playerIn.inventory;

        if (playerinventory.getHeldStack() != null) {
            playerIn.dropItem(playerinventory.getHeldStack(), false);
            playerinventory.setHeldStack(null);
        }
    }

    public void onCraftMatrixChanged(SlotContainer inventoryIn) {
        this.detectAndSendChanges();
    }

    public void putStackInSlot(int slotId, ItemStack stack) {
        this.getSlot(slotId).putStack(stack);
    }

    /**
     * Array element i goes to slot i; an array longer than the slot list throws.
     */
    public void putStacksInSlots(ItemStack[] slots) {
        for (int i = 0; i < slots.length; ++i) {
            this.getSlot(i).putStack(slots[i]);
        }
    }

    public void updateProgressBar(int id, int data) {
    }

    public short getNextTransactionId(PlayerInventory invPlayer) {
        ++this.transactionCounter;
        return this.transactionCounter;
    }

    /**
     * Players in this set are not listening; every other player is.
     */
    private Set<PlayerEntity> unlistenedPlayers = Sets.newHashSet();
    public boolean isListening(PlayerEntity player) { return !this.unlistenedPlayers.contains(player); }

    public void setListening(PlayerEntity player, boolean shouldListen) {
        if (shouldListen) {
            this.unlistenedPlayers.remove(player);
        } else {
            this.unlistenedPlayers.add(player);

        }
    }

    public abstract boolean canInteractWith(PlayerEntity playerIn);

    /**
     * The stack passed in is reduced in place. The first pass tops up matching stacks in
     * [startIndex, endIndex), or backward when reverseDirection. The second puts any remainder, as
     * a copy, into the first empty slot. Returns true if anything moved.
     */
    protected boolean mergeItemStack(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean flag = false;
        int i = startIndex;

        if (reverseDirection) {
            i = endIndex - 1;
        }

        if (stack.isStackable()) {

            while (stack.stackSize > 0 && (!reverseDirection && i < endIndex || reverseDirection && i >= startIndex)) {

                ContainerSlot containerslot = this.slots.get(i);
                ItemStack itemstack = containerslot.getStack();

                // Matching needs the same item, the same metadata when the item has subtypes, and
                // equal tags.
                if (itemstack != null && itemstack.getItem() == stack.getItem() && (!stack.hasSubtypes() || stack.getMetadata() == itemstack.getMetadata()) && ItemStack.areItemStackTagsEqual(stack, itemstack)) {

                    int j = itemstack.stackSize + stack.stackSize;

                    if (j <= stack.getMaxStackSize()) {

                        stack.stackSize = 0;
                        itemstack.stackSize = j;
                        containerslot.onSlotChange();
                        flag = true;

                    } else if (itemstack.stackSize < stack.getMaxStackSize()) {


                        // Partial top-up: max 64, slot holding 60, stack of 10 leaves the slot at
                        // 64 and the stack at 6.
                        stack.stackSize -= stack.getMaxStackSize() - itemstack.stackSize;
                        itemstack.stackSize = stack.getMaxStackSize();
                        containerslot.onSlotChange();
                        flag = true;

                    }
                }

                if (reverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }

        if (stack.stackSize > 0) {

            if (reverseDirection) {
                i = endIndex - 1;
            } else {
                i = startIndex;
            }

            while (!reverseDirection && i < endIndex || reverseDirection && i >= startIndex) {
                ContainerSlot slot1 = this.slots.get(i);
                ItemStack itemstack1 = slot1.getStack();

                if (itemstack1 == null) {
                    // The whole remainder goes into one empty slot, and the search stops there.
                    slot1.putStack(stack.copy());
                    slot1.onSlotChange();
                    stack.stackSize = 0;
                    flag = true;
                    break;
                }

                if (reverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }

        return flag;
    }

    /**
     * Bits 2–3 of the click data.
     */
    public static int getDragType(int clickData) {
        return clickData >> 2 & 3;
    }

    /**
     * Bits 0–1 of the click data.
     */
    public static int getDragStage(int clickData) {
        return clickData & 3;
    }

    /**
     * Inverse of the two decoders: stage 1, type 1 gives 1|4=5.
     */
    public static int encodeDragData(int dragStageIn, int dragTypeIn) {
        return dragStageIn & 3 | (dragTypeIn & 3) << 2;
    }

    /**
     * Types 0 and 1 are always valid; type 2 is valid only in creative mode.
     */
    public static boolean isValidDragType(int dragType, PlayerEntity player) {
        if (dragType == 0) {
            return true;
        } else if (dragType == 1) {
            return true;
        } else if (dragType == 2 && player.abilities.creativeMode) {
            return true;
        } else return false;

    }

    /**
     * dragType is left as is; the next stage 0 overwrites it.
     */
    protected void resetDrag() {
        dragState = 0;
        dragSlots.clear();
    }

    /**
     * True for a null or empty slot, or a slot with an equal item and tags whose count fits the
     * max. With stackSizeMatters true the incoming count is ignored, so a slot holding 64 of 64
     * still passes.
     */
    public static boolean canStackInSlot(ContainerSlot slot, ItemStack stack, boolean stackSizeMatters) {
        boolean flag = slot == null || !slot.hasStack();

        if (slot != null && slot.hasStack() && stack != null && stack.isItemEqual(slot.getStack()) && ItemStack.areItemStackTagsEqual(slot.getStack(), stack)) {
            flag |= slot.getStack().stackSize + (stackSizeMatters ? 0 : stack.stackSize) <= stack.getMaxStackSize();
        }

        return flag;
    }

    public static void distributeItem(Set<ContainerSlot> slots, int dragType, ItemStack stack, int slotStackSize) {
        switch (dragType) {
            case 0:
                stack.stackSize = MathHelper.floor((float) stack.stackSize / (float) slots.size());
                break;
            case 1:
                stack.stackSize = 1;
                break;
            case 2:
                // Type 2 sets every slot to the item's stack limit.
                stack.stackSize = stack.getItem().getItemStackLimit();
        }

        // The slot's existing count is added on top of the share.
        stack.stackSize += slotStackSize;
    }

    public boolean canDragIntoSlot(ContainerSlot slot) {
        return true;
    }

    public static int getRedstoneSignalFromInventory(Inventory blockInventory) {
        return blockInventory instanceof SlotContainer ? calculateRedstoneSignal((SlotContainer) blockInventory) : 0;
    }

    /**
     * Each filled slot adds count / min(inventory limit, stack max); the sum is averaged over all
     * slots, times 14, floored, plus 1 if anything is present. With 9 slots and one at 32/64:
     * 0.5/9*14≈0.78, so 0+1=1. A full inventory gives 15.
     */
    public static int calculateRedstoneSignal(SlotContainer inventory) {
        if (inventory == null) {
            return 0;
        } else {
            int i = 0;
            float f = 0.0F;

            for (int j = 0; j < inventory.getSize(); ++j) {
                ItemStack itemstack = inventory.getItem(j);

                if (itemstack != null) {
                    f += (float) itemstack.stackSize / (float) Math.min(inventory.getStackLimit(), itemstack.getMaxStackSize());
                    ++i;
                }
            }

            f = f / (float) inventory.getSize();
            return MathHelper.floor(f * 14.0F) + (i > 0 ? 1 : 0);
        }
    }

}
