/* Stand-in for the game's ItemStack (the host); only the members this project calls. */
package unnamed;

public class ItemStack {
    public int count;
    public int stackSize;
    private Item item;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack() {
    }

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int stackSize) {
        this(item, stackSize, 0);
    }

    public ItemStack(Item item, int stackSize, int itemDamage) {
        this.item = item;
        this.stackSize = stackSize;
        this.itemDamage = itemDamage;
    }

    public int getItemId() {
        return Item.getIdFromItem(item);
    }

    /** The stack's name (its display name). */
    public String getName() {
        return getDisplayName();
    }

    /** What the stack holds written in it (a book's tag), as text. */
    public String getContents() {
        return stackTagCompound == null ? "" : String.valueOf(stackTagCompound.values);
    }

    public Item getItem() {
        return item;
    }

    public int getItemDamage() {
        return itemDamage;
    }

    public void setItemDamage(int itemDamage) {
        this.itemDamage = itemDamage;
    }

    public int getMaxDamage() {
        return item.getMaxDamage();
    }

    public boolean isItemStackDamageable() {
        return item.getMaxDamage() > 0;
    }

    /** Lets the item act on the entity, as a name tag or saddle would. */
    public boolean interactWithEntity(PlayerEntity player, LivingEntity entity) {
        return item.itemInteractionForEntity(this, player, entity);
    }

    public boolean hasTagCompound() {
        return stackTagCompound != null;
    }

    public NBTTagCompound getTagCompound() {
        return stackTagCompound;
    }

    public void setTagCompound(NBTTagCompound tag) {
        stackTagCompound = tag;
    }

    /** True when the tag holds an ench list. */
    /** An item that takes enchantments and has none yet. */
    public boolean isEnchantable() {
        return item.isEnchantable(this) && !isItemEnchanted();
    }

    public boolean isItemEnchanted() {
        return stackTagCompound != null && stackTagCompound.hasKey("ench", 9);
    }

    /** Counts crafted or smelted items by the player; the stand-in keeps the total. */
    public int craftedCount;

    public void onCrafting(World world, PlayerEntity player, int amount) {
        craftedCount += amount;
    }

    public ItemStack copy() {
        ItemStack stack = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) {
            stack.stackTagCompound = (NBTTagCompound) stackTagCompound.copy();
        }
        return stack;
    }

    /** Saves the item's registry id, the count, the damage and the tag. */
    public NBTTagCompound writeToNBT(NBTTagCompound tag) {
        tag.setInteger("id", Item.getIdFromItem(item));
        tag.setByte("Count", (byte) stackSize);
        tag.setInteger("Damage", itemDamage);
        if (stackTagCompound != null) {
            tag.setTag("tag", stackTagCompound);
        }
        return tag;
    }

    /** The stack saved by writeToNBT, or null when the tag names no known item. */
    public static ItemStack loadItemStackFromNBT(NBTTagCompound tag) {
        Item item = Item.getItemById(tag.getInteger("id"));
        if (item == null) {
            return null;
        }
        ItemStack stack = new ItemStack(item, tag.getByte("Count"), tag.getInteger("Damage"));
        if (tag.hasKey("tag", 10)) {
            stack.stackTagCompound = tag.getCompoundTag("tag");
        }
        return stack;
    }

    public boolean getHasSubtypes() {
        return item.getHasSubtypes();
    }

    public boolean canHarvestBlock(Block block) {
        return item.canHarvestBlock(block);
    }

    public void onBlockDestroyed(World world, Block block, BlockPos pos, PlayerEntity player) {
        item.onBlockDestroyed(this, world, block, pos, player);
    }

    public ItemStack onItemRightClick(World world, PlayerEntity player) {
        return item.onItemRightClick(this, world, player);
    }

    public boolean onItemUse(PlayerEntity player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
        return item.onItemUse(this, player, world, pos, side, hitX, hitY, hitZ);
    }

    /** Same item, size, damage and tag; two nulls are equal too. */
    public static boolean areItemStacksEqual(ItemStack a, ItemStack b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.item == b.item && a.stackSize == b.stackSize && a.itemDamage == b.itemDamage && java.util.Objects.equals(a.stackTagCompound, b.stackTagCompound);
    }

    /** How many of the item one stack holds. */
    public int getMaxStackSize() {
        return item.getItemStackLimit();
    }

    /** Takes amount items off this stack into a new one with the same item, damage and tag. */
    public ItemStack splitStack(int amount) {
        ItemStack taken = copy();
        taken.stackSize = amount;
        this.stackSize -= amount;
        return taken;
    }

    public static boolean areItemStackTagsEqual(ItemStack a, ItemStack b) {
        if (a == null || b == null) {
            return a == b;
        }
        return java.util.Objects.equals(a.stackTagCompound, b.stackTagCompound);
    }

    public boolean hasSubtypes() {
        return getHasSubtypes();
    }

    /** More than one fits in a stack, and the stack is not a damaged tool. */
    public boolean isStackable() {
        return getMaxStackSize() > 1 && (!isItemStackDamageable() || itemDamage == 0);
    }

    /** Same item and, for items with subtypes, the same damage. */
    public boolean isItemEqual(ItemStack other) {
        return other != null && item == other.item && (!getHasSubtypes() || itemDamage == other.itemDamage);
    }

    public int getMetadata() {
        return itemDamage;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    /** Adds damage; true when that uses the item up (damage past its maximum). */
    public boolean attemptDamageItem(int amount, java.util.Random random) {
        if (!isItemStackDamageable()) {
            return false;
        }
        itemDamage += amount;
        return itemDamage > getMaxDamage();
    }

    /** True when the tag holds display.Name. */
    public boolean hasDisplayName() {
        return stackTagCompound != null && stackTagCompound.hasKey("display", 10) && stackTagCompound.getCompoundTag("display").hasKey("Name", 8);
    }

    public String getDisplayName() {
        return hasDisplayName() ? stackTagCompound.getCompoundTag("display").getString("Name") : "";
    }

    /** Levels added to the next repair's cost, kept in the tag as RepairCost. */
    public int getRepairCost() {
        return hasTagCompound() && stackTagCompound.hasKey("RepairCost", 3) ? stackTagCompound.getInteger("RepairCost") : 0;
    }

    public void setRepairCost(int cost) {
        if (stackTagCompound == null) {
            stackTagCompound = new NBTTagCompound();
        }
        stackTagCompound.setInteger("RepairCost", cost);
    }

    public void setDisplayName(String name) {
        if (stackTagCompound == null) {
            stackTagCompound = new NBTTagCompound();
        }
        if (!stackTagCompound.hasKey("display", 10)) {
            stackTagCompound.setTag("display", new NBTTagCompound());
        }
        stackTagCompound.getCompoundTag("display").setString("Name", name);
    }

    public void clearCustomName() {
        if (hasDisplayName()) {
            stackTagCompound.getCompoundTag("display").removeTag("Name");
        }
    }

    public static ItemStack copyOf(ItemStack stack) {
        return stack == null ? null : stack.copy();
    }

    /** The tooltip lines: the stack's name. */
    public java.util.List<String> getTooltip(PlayerEntity player, boolean advanced) {
        java.util.List<String> lines = new java.util.ArrayList<String>();
        lines.add(getDisplayName());
        return lines;
    }

    public EnumRarity getRarity() {
        return item.getRarity(this);
    }

    public void shrink(int amount) {
        this.stackSize -= amount;
    }

    /** Wears the stack down; one used up leaves the stack one smaller, at no damage. */
    public void damageItem(int amount, LivingEntity entity) {
        if (attemptDamageItem(amount, new java.util.Random())) {
            --stackSize;
            itemDamage = 0;
        }
    }

    /** The ench list of the tag, or null when there is none. */
    public NBTTagList getEnchantmentTagList() {
        return stackTagCompound != null && stackTagCompound.hasKey("ench", 9) ? stackTagCompound.getTagList("ench", 10) : null;
    }

    public void setTagInfo(String key, NBTBase value) {
        if (stackTagCompound == null) {
            stackTagCompound = new NBTTagCompound();
        }
        stackTagCompound.setTag(key, value);
    }

    /** Appends an id/lvl entry to the ench list. */
    public void addEnchantment(Enchantment enchantment, int level) {
        NBTTagList list = getEnchantmentTagList();
        if (list == null) {
            list = new NBTTagList();
            setTagInfo("ench", list);
        }
        NBTTagCompound entry = new NBTTagCompound();
        entry.setShort("id", (short) enchantment.id);
        entry.setShort("lvl", (short) level);
        list.appendTag(entry);
    }
}
