/* Stand-in for the game's Item (the host); only the members this project calls. */
package unnamed;

public class Item {
    /** Items by registry id. */
    private static final java.util.Map<Integer, Item> REGISTRY = new java.util.HashMap<Integer, Item>();
    private static final java.util.Map<Block, Item> BLOCK_ITEMS = new java.util.HashMap<Block, Item>();
    private static int nextId = 1;
    /** Each item takes the next registry id when made. */
    private final int id = nextId++;

    {
        REGISTRY.put(id, this);
    }

    protected int maxDamage;
    /** Every item made, in registry order. */
    public static final java.util.Collection<Item> itemsList = REGISTRY.values();
    private CreativeTabs creativeTab;

    public CreativeTabs getCreativeTab() {
        return creativeTab;
    }

    public Item setCreativeTab(CreativeTabs tab) {
        this.creativeTab = tab;
        return this;
    }

    /** The stacks the creative palette lists for the item: one of damage 0. */
    public void getSubItems(Item item, CreativeTabs tab, java.util.List<ItemStack> list) {
        list.add(new ItemStack(item, 1, 0));
    }

    public EnumRarity getRarity(ItemStack stack) {
        return EnumRarity.COMMON;
    }

    public boolean itemInteractionForEntity(ItemStack stack, PlayerEntity player, LivingEntity target) {
        return false;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public Item setMaxDamage(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    protected boolean hasSubtypes;

    /** How many fit in one stack; the stand-in's items all stack to 64. */
    public int getItemStackLimit() {
        return 64;
    }

    public boolean getHasSubtypes() {
        return hasSubtypes;
    }

    public Item setHasSubtypes(boolean hasSubtypes) {
        this.hasSubtypes = hasSubtypes;
        return this;
    }

    /** Whether the item did something when used on a block; a plain item does nothing. */
    public boolean onItemUse(ItemStack stack, PlayerEntity player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** The stack left after a right click; a plain item leaves it unchanged. */
    public ItemStack onItemRightClick(ItemStack stack, World world, PlayerEntity player) {
        return stack;
    }

    public boolean onBlockDestroyed(ItemStack stack, World world, Block block, BlockPos pos, LivingEntity entity) {
        return false;
    }

    /** Whether the item gets drops from the block where a tool is needed; a plain item does not. */
    public boolean canHarvestBlock(Block block) {
        return false;
    }

    public static int getIdFromItem(Item item) {
        return item == null ? 0 : item.id;
    }

    private static boolean itemsRegistered;

    /** Marks the game's items registered; the stand-in's items are the Items constants. */
    public static void registerItems() {
        itemsRegistered = true;
    }

    public static boolean areItemsRegistered() {
        return itemsRegistered;
    }

    public static Item getItemById(int id) {
        return REGISTRY.get(id);
    }

    /** The item that stands for the block, made once per block. */
    public static Item getItemFromBlock(Block block) {
        Item item = BLOCK_ITEMS.get(block);
        if (item == null && block != null) {
            item = new Item();
            BLOCK_ITEMS.put(block, item);
        }
        return item;
    }
}
