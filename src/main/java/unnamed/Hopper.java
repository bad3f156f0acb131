/*
 * Holds five item slots, pushes items into the container its block faces and pulls them from
 * whatever sits directly above. Each server tick counts `transferCooldown` down, and
 * `updateTransfer` runs once it reaches zero. A push or pull that moves anything resets the
 * cooldown to 8, so a busy hopper moves at most one item out and one item in every eight ticks.
 * The static helpers (`suckInItems`, `transferItems`, `getContainerAt` and the slot checks) take
 * any `SlotContainer` or `Locatable`. They work by copying a slot, taking one item out and
 * restoring the copy if the item could not be placed.
 */
package unnamed;

import java.util.List;

public class Hopper extends LockableTileEntity implements Tickable, Locatable {
   /**
    * Fixed at five slots; `getSize` and every slot loop read this array's length.
    */
   private ItemStack[] items = new ItemStack[5];
   private String customName;
   /**
    * Starts at -1, so the first tick decrements it to -2, sees no cooldown and transfers at once.
    */
   private int transferCooldown = -1;

   @Override
   public void readFromNbt(NBTTagCompound nbt) {
      super.readFromNbt(nbt);
      // Type 10 asks for a list of compound tags, one per stored stack.
      NBTTagList list = nbt.getTagList("Items", 10);
      // Allocates a fresh array so that slots missing from the saved list load as empty rather
      // than keeping old stacks.
      items = new ItemStack[getSize()];
      if(nbt.hasKey("CustomName", 8)) {
         customName = nbt.getString("CustomName");
      }

      transferCooldown = nbt.getInteger("TransferCooldown");

      for(int i = 0; i < list.tagCount(); ++i) {
         NBTTagCompound tag = list.getCompoundTagAt(i);
         byte j = tag.getByte("Slot");
         // Saved slot numbers outside 0..4 are dropped instead of throwing.
         if(j >= 0 && j < items.length) {
            items[j] = ItemStack.loadItemStackFromNBT(tag);
         }
      }
   }

   @Override
   public void writeToNbt(NBTTagCompound nbt) {
      super.writeToNbt(nbt);
      NBTTagList list = new NBTTagList();

      for(int i = 0; i < items.length; ++i) {
         if(items[i] != null) {
            NBTTagCompound tag = new NBTTagCompound();
            // Only occupied slots are written, each tagged with its index so `readFromNbt` can put
            // it back in place.
            tag.setByte("Slot", (byte)i);
            items[i].writeToNBT(tag);
            list.appendTag(tag);
         }
      }

      nbt.setTag("Items", list);
      nbt.setInteger("TransferCooldown", transferCooldown);
      if(hasCustomName()) {
         nbt.setString("CustomName", customName);
      }

   }

   @Override
   public void setChanged() {
      super.setChanged();
   }

   @Override
   public int getSize() {
      return items.length;
   }

   @Override
   public ItemStack getItem(int index) {
      return items[index];
   }

   @Override
   public ItemStack getItemCapped(int index, int count) {
      if(items[index] != null) {
         if(items[index].stackSize <= count) {
            ItemStack taken = items[index];
            items[index] = null;
            return taken;
         } else {
            ItemStack split = items[index].splitStack(count);
            // Clears the slot if the split left an empty stack behind.
            if(items[index].stackSize == 0) {
               items[index] = null;
            }

            return split;
         }
      } else {
         return null;
      }
   }

   @Override
   public ItemStack removeItem(int index) {
      if(items[index] != null) {
         ItemStack taken = items[index];
         items[index] = null;
         return taken;
      } else {
         return null;
      }
   }

   @Override
   public void setItem(int index, ItemStack stack) {
      // Stores the caller's stack object itself and trims its size in place to 64 if larger.
      items[index] = stack;
      if(stack != null && stack.stackSize > getStackLimit()) {
         stack.stackSize = getStackLimit();
      }

   }

   @Override
   public String getName() {
      return hasCustomName()? customName : "container.hopper";
   }

   @Override
   public boolean hasCustomName() {
      // An empty string counts as no custom name, so `getName` falls back to the translation key.
      return customName != null && customName.length() > 0;
   }

   public void setCustomName(String name) {
      customName = name;
   }

   @Override
   public int getStackLimit() {
      return 64;
   }

   @Override
   public boolean canPlayerUse(PlayerEntity player) {
      if(world.getTileEntity(pos) != this) {
         return false;
      } else {
         // Requires the hopper still to be the tile entity at its position and the player within
         // squared distance 64 (8 blocks) of the block centre.
         return player.getDistanceSq((double)pos.getX() + 0.5D, (double)pos.getY() + 0.5D, (double)pos.getZ() + 0.5D) > 64.0D?false:true;
      }
   }

   @Override
   public void startOpen(PlayerEntity player) {
   }

   @Override
   public void stopOpen(PlayerEntity player) {
   }

   @Override
   public boolean canPlaceItem(int index, ItemStack stack) {
      return true;
   }

   @Override
   public void tick() {
      // Transfers only run in a server-side world.
      if(world != null && !world.isRemote) {
         transferCooldown--;
         if(!isOnCooldown()) {
            // Clamps a negative countdown back to 0 before trying to transfer.
            setTransferCooldown(0);
            updateTransfer();
         }

      }
   }

   public boolean updateTransfer() {
      if(world != null && !world.isRemote) {
         // `BlockHopper.isEnabled` reads the block metadata, so a hopper that is not enabled still
         // counts down but never moves items.
         if(!isOnCooldown() && BlockHopper.isEnabled(getBlockMetadata())) {
            boolean changed = false;
            if(!isEmpty()) {
               // Pushes first and then pulls; either one succeeding marks the tick as a change.
               changed = pushItems();
            }

            if(!isFull()) {
               // `||` puts the pull first so that it always runs, even when the push already
               // succeeded.
               changed = suckInItems(this) || changed;
            }

            if(changed) {
               // A successful move starts an 8-tick wait, checked by `tick` and by `isOnCooldown`
               // above.
               setTransferCooldown(8);
               setChanged();
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   private boolean isEmpty() {
      ItemStack[] items = this.items;

      for (ItemStack item : items) {
         if (item != null) {
            return false;
         }
      }

      return true;
   }

   private boolean isFull() {
      for(int i = 0; i < items.length; ++i) {
         // A slot is full only when it holds a stack at that item's own maximum size, not at the
         // hopper's limit of 64.
         if(items[i] == null || items[i].stackSize != items[i].getMaxStackSize()) {
            return false;
         }
      }

      return true;
   }

   private boolean pushItems() {
      SlotContainer container = getOutputContainer();
      if(container == null) {
         return false;
      } else {
         // Items go into the target through the face that points back at the hopper, which is the
         // opposite of the hopper's own facing.
         EnumFacing facing = BlockHopper.getFacing(getBlockMetadata()).getOpposite();
         if(isFullInventory(container, facing)) {
            return false;
         } else {
            // Tries slots in order and stops at the first one that moves a single item, so each
            // push moves at most one item.
            for(int i = 0; i < getSize(); ++i) {
               if(getItem(i) != null) {
                  ItemStack copy = getItem(i).copy();
                  // `getItemCapped` removes one item from the slot before the transfer, which is
                  // why the copy is needed to undo it.
                  ItemStack leftover = transferItems(container, getItemCapped(i, 1), facing);
                  // A null or zero-size leftover means the single item was fully placed.
                  if(leftover == null || leftover.stackSize == 0) {
                     container.setChanged();
                     return true;
                  }

                  // nothing could be moved, so put the slot back as it was
                  setItem(i, copy);
               }
            }

            return false;
         }
      }
   }

   private boolean isFullInventory(SlotContainer container, EnumFacing facing) {
      // Sided containers are checked only on the slots exposed to `facing`; other containers are
      // checked on every slot. An empty slot list counts as full.
      if(container instanceof SidedInventory) {
         SidedInventory sided = (SidedInventory)container;
         int[] slots = sided.getSlotsForFace(facing);

         for(int i = 0; i < slots.length; ++i) {
            ItemStack stack = sided.getItem(slots[i]);
            if(stack == null || stack.stackSize != stack.getMaxStackSize()) {
               return false;
            }
         }
      } else {
         int size = container.getSize();

         for(int i = 0; i < size; ++i) {
            ItemStack stack = container.getItem(i);
            if(stack == null || stack.stackSize != stack.getMaxStackSize()) {
               return false;
            }
         }
      }

      return true;
   }

   /**
    * Mirrors `isFullInventory`: true when every slot reachable from `facing` holds nothing.
    */
   private static boolean isEmptyInventory(SlotContainer container, EnumFacing facing) {
      if(container instanceof SidedInventory) {
         SidedInventory sided = (SidedInventory)container;
         int[] slots = sided.getSlotsForFace(facing);

         for(int i = 0; i < slots.length; ++i) {
            if(sided.getItem(slots[i]) != null) {
               return false;
            }
         }
      } else {
         int size = container.getSize();

         for(int i = 0; i < size; ++i) {
            if(container.getItem(i) != null) {
               return false;
            }
         }
      }

      return true;
   }

   public static boolean suckInItems(Locatable entity) {
      // Looks one block above the entity; a container there takes priority over loose items.
      SlotContainer container = getSourceContainer(entity);
      if(container != null) {
         EnumFacing down = EnumFacing.DOWN;
         // Items leave the source through its bottom face.
         if(isEmptyInventory(container, down)) {
            return false;
         }

         if(container instanceof SidedInventory) {
            int[] slots = ((SidedInventory)container).getSlotsForFace(down);

            for(int i = 0; i < slots.length; ++i) {
               // Takes one item from the first slot that allows extraction and whose item fits,
               // then stops.
               if(trySuckInSlot(entity, container, slots[i], down)) {
                  return true;
               }
            }
         } else {
            int size = container.getSize();

            for(int i = 0; i < size; ++i) {
               if(trySuckInSlot(entity, container, i, down)) {
                  return true;
               }
            }
         }
      } else {
         // With no container above, tries dropped items in a one-block box centred one block up,
         // until one is fully absorbed.
         for(ItemEntity item : getItemEntities(entity.getWorld(), entity.getX(), entity.getY() + 1.0D, entity.getZ())) {
            if(suckItemEntity(entity, item)) {
               return true;
            }
         }
      }

      return false;
   }

   private static boolean trySuckInSlot(Locatable entity, SlotContainer container, int index, EnumFacing side) {
      ItemStack stack = container.getItem(index);
      if(stack != null && canExtractSlot(container, stack, index, side)) {
         ItemStack copy = stack.copy();
         // Passes a null side, so `transferItems` offers the item to all the destination's slots
         // in index order.
         ItemStack leftover = transferItems(entity, container.getItemCapped(index, 1), null);
         if(leftover == null || leftover.stackSize == 0) {
            container.setChanged();
            return true;
         }

         // nothing could be moved, so put the slot back as it was
         container.setItem(index, copy);
      }

      return false;
   }

   public static boolean suckItemEntity(SlotContainer container, ItemEntity item) {
      boolean changed = false;
      if(item == null) {
         return false;
      } else {
         // Works on a copy, so the dropped item entity changes only through `setItem` or `setDead`
         // below.
         ItemStack leftover = transferItems(container, item.getItem().copy(), null);
         if(leftover != null && leftover.stackSize != 0) {
            // A partial pickup leaves the rest on the ground as the entity's new stack.
            item.setItem(leftover);
         } else {
            changed = true;
            item.setDead();
         }

         return changed;
      }
   }

   /**
    * Spreads `stack` across the container's slots in order and returns what is left, or null once
    * everything fits. Slots come from `getSlotsForFace` only when the container is sided and
    * `side` is non-null. The loop stops early once the stack is used up.
    */
   public static ItemStack transferItems(SlotContainer container, ItemStack stack, EnumFacing side) {
      ItemStack leftover = stack;
      if(container instanceof SidedInventory && side != null) {
         SidedInventory slots1 = (SidedInventory)container;
         int[] slots = slots1.getSlotsForFace(side);
         int i = 0;

         while(i < slots.length && leftover != null && leftover.stackSize > 0) {
            leftover = transferSlot(container, leftover, slots[i], side);
            ++i;
         }
      } else {
         int size = container.getSize();
         int i = 0;

         while(i < size && leftover != null && leftover.stackSize > 0) {
            leftover = transferSlot(container, leftover, i, side);
            ++i;
         }
      }

      // Normalises an emptied stack to null so that callers can test for null alone.
      if(leftover != null && leftover.stackSize == 0) {
         leftover = null;
      }

      return leftover;
   }

   private static boolean canInsertSlot(SlotContainer container, ItemStack stack, int index, EnumFacing side) {
      // Every container must accept the item in that slot. Sided containers must also allow
      // insertion from `side`.
      if(!container.canPlaceItem(index, stack)) {
         return false;
      } else if(container instanceof SidedInventory && !((SidedInventory)container).canInsertItem(index, stack, side)) {
         return false;
      } else {
         return true;
      }
   }

   private static boolean canExtractSlot(SlotContainer container, ItemStack stack, int index, EnumFacing side) {
      // Non-sided containers always allow extraction; sided ones decide per slot and face.
      return container instanceof SidedInventory && !((SidedInventory)container).canExtractItem(index, stack, side)?false:true;
   }

   private static ItemStack transferSlot(SlotContainer container, ItemStack stack, int index, EnumFacing side) {
      ItemStack target = container.getItem(index);
      if(canInsertSlot(container, stack, index, side)) {
         boolean moved = false;
         // An empty slot takes the whole incoming stack object, and the returned null signals that
         // nothing is left.
         if(target == null) {
            container.setItem(index, stack);
            stack = null;
            moved = true;
         } else if(canMergeStacks(target, stack)) {
            // Tops up a matching stack. For example, a target of 60 with a max of 64 and an
            // incoming stack of 10 gives space 4 and moves 4, leaving 6 to return.
            int space = stack.getMaxStackSize() - target.stackSize;
            int amount = Math.min(stack.stackSize, space);
            stack.stackSize -= amount;
            target.stackSize += amount;
            moved = amount > 0;
         }

         if(moved) {
            // When the destination is itself a hopper whose countdown is at 1 or below, it is
            // given a full 8-tick wait after receiving.
            if(container instanceof Hopper) {
               Hopper hopper = (Hopper)container;
               if(hopper.isReadyToTransfer()) {
                  hopper.setTransferCooldown(8);
               }

               container.setChanged();
            }

            container.setChanged();
         }
      }

      return stack;
   }

   private SlotContainer getOutputContainer() {
      // Targets the block one step away in the hopper's facing direction, using the facing's unit
      // offsets.
      EnumFacing facing = BlockHopper.getFacing(getBlockMetadata());
      return getContainerAt(getWorld(), (double)pos.getX() + (double)facing.getXOffset(), (double)pos.getY() + (double)facing.getYOffset(), (double)pos.getZ() + (double)facing.getZOffset());
   }

   public static SlotContainer getSourceContainer(Locatable entity) {
      return getContainerAt(entity.getWorld(), entity.getX(), entity.getY() + 1.0D, entity.getZ());
   }

   public static List<ItemEntity> getItemEntities(World world, double x, double y, double z) {
      return world.getEntitiesWithinAABB(ItemEntity.class, new AxisAlignedBB(x - 0.5D, y - 0.5D, z - 0.5D, x + 0.5D, y + 0.5D, z + 0.5D), EntityPredicates.ITEM_ENTITIES);
   }

   public static SlotContainer getContainerAt(World world, double x, double y, double z) {
      SlotContainer container = null;
      // Flooring turns the double coordinates into the block that contains the point.
      int i = MathHelper.floor(x);
      int j = MathHelper.floor(y);
      int k = MathHelper.floor(z);
      BlockPos blockPos = new BlockPos(i, j, k);
      Block block = world.getBlockState(blockPos).getBlock();
      if(block.hasTileEntity()) {
         TileEntity tileEntity = world.getTileEntity(blockPos);
         if(tileEntity instanceof SlotContainer) {
            container = (SlotContainer)tileEntity;
            // For a chest block, the container comes from `ChestBlock.getContainer` rather than
            // from the single tile entity.
            if(container instanceof ChestTileEntity && block instanceof ChestBlock) {
               container = ((ChestBlock)block).getContainer(world, blockPos);
            }
         }
      }

      if(container == null) {
         // With no block container, falls back to inventory entities in a one-block box centred on
         // the point, picking one at random if there are several.
         List list = world.getEntitiesInBox(null, new AxisAlignedBB(x - 0.5D, y - 0.5D, z - 0.5D, x + 0.5D, y + 0.5D, z + 0.5D), EntityPredicates.INVENTORY_ENTITIES);
         if(list.size() > 0) {
            container = (SlotContainer)list.get(world.random.nextInt(list.size()));
         }
      }

      return container;
   }

   private static boolean canMergeStacks(ItemStack stack1, ItemStack stack2) {
      // Stacks merge only when item, damage and NBT tags all match and the existing stack is not
      // already over its maximum.
      if(stack1.getItem() != stack2.getItem()) {
         return false;
      } else if(stack1.getItemDamage() != stack2.getItemDamage()) {
         return false;
      } else if(stack1.stackSize > stack1.getMaxStackSize()) {
         return false;
      } else {
         return ItemStack.areItemStackTagsEqual(stack1, stack2);
      }
   }

   @Override
   public double getX() {
      // Returns the centre of the block, which `canPlayerUse`-style distance checks and the pickup
      // box use.
      return (double)pos.getX() + 0.5D;
   }

   @Override
   public double getY() {
      return (double)pos.getY() + 0.5D;
   }

   @Override
   public double getZ() {
      return (double)pos.getZ() + 0.5D;
   }

   public void setTransferCooldown(int cooldown) {
      transferCooldown = cooldown;
   }

   public boolean isOnCooldown() {
      // Any positive countdown blocks transfers; zero or below allows them.
      return transferCooldown > 0;
   }

   public boolean isReadyToTransfer() {
      // True on the last tick of a countdown as well as when idle; `transferSlot` uses it before
      // restarting a receiving hopper's wait.
      return transferCooldown <= 1;
   }

   @Override
   public String getTranslationKey() {
      return "minecraft:hopper";
   }

   @Override
   public Container createMenu(PlayerInventory inventory, PlayerEntity player) {
      return new HopperContainer(inventory, this, player);
   }

   @Override
   public int getSlotLimit(int index) {
      return 0;
   }

   @Override
   public void setSlotData(int id, int value) {
   }

   @Override
   public int getFieldCount() {
      return 0;
   }

   @Override
   public void clearContent() {
      // Empties every slot in place; the array keeps its length.
      for (int i = 0; i < items.length; ++i) {
         items[i] = null;
      }
   }
}
