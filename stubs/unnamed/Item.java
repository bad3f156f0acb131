/* Stand-in for the game's Item (the host); only the members this project calls. */
package unnamed;

public class Item {
    /** Items by registry id. */
    private static final java.util.Map<Integer, Item> REGISTRY = new java.util.HashMap<Integer, Item>();
    private static final java.util.Map<Block, Item> BLOCK_ITEMS = new java.util.HashMap<Block, Item>();
    private static int nextId = 1;
    private final int id;

    /** Each item takes the next free registry id when made. */
    public Item() {
        this(nextFreeId());
    }

    /** An item made with its own registry id, as the items the mod finds by id are. */
    public Item(int id) {
        this.id = id;
        REGISTRY.put(id, this);
    }

    private static int nextFreeId() {
        while (REGISTRY.containsKey(nextId)) {
            ++nextId;
        }
        return nextId++;
    }

    protected int maxDamage;
    protected int maxStackSize = 64;
    protected static java.util.Random itemRand = new java.util.Random();
    protected static final java.util.UUID itemModifierId = java.util.UUID.randomUUID();
    private String unlocalizedName = "item";
    private boolean hasEffect;

    public Item setMaxStackSize(int maxStackSize) {
        this.maxStackSize = maxStackSize;
        return this;
    }

    public Item setUnlocalizedName(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String getUnlocalizedName() {
        return unlocalizedName;
    }

    public String getUnlocalizedName(ItemStack stack) {
        return getUnlocalizedName();
    }

    public Item setHasEffect(boolean hasEffect) {
        this.hasEffect = hasEffect;
        return this;
    }

    public boolean hasEffect(ItemStack stack) {
        return hasEffect;
    }

    public boolean isFull3D() {
        return false;
    }

    public boolean shouldRotateAroundWhenRendering() {
        return false;
    }

    public boolean isHandheld() {
        return false;
    }

    /** Enchantable when it stacks to 1 and wears down. */
    public boolean isEnchantable(ItemStack stack) {
        return getItemStackLimit() == 1 && maxDamage > 0;
    }

    public int getItemEnchantability() {
        return 0;
    }

    public boolean getIsRepairable(ItemStack stack, ItemStack material) {
        return false;
    }

    public boolean isDamaged(ItemStack stack) {
        return stack.getItemDamage() > 0;
    }

    public int getMetadata(int damage) {
        return 0;
    }

    public boolean hitEntity(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public float getDestroySpeed(ItemStack stack, Block block) {
        return 1.0F;
    }

    /** Attribute modifiers by attribute name; a plain item has none. */
    public com.google.common.collect.Multimap<String, AttributeModifier> getAttributeModifiers() {
        return com.google.common.collect.HashMultimap.create();
    }

    public ItemStack onFoodEaten(ItemStack stack, World world, PlayerEntity player) {
        return stack;
    }

    public int getMaxItemUseDuration(ItemStack stack) {
        return 0;
    }

    public EnumAction getItemUseAction(ItemStack stack) {
        return EnumAction.NONE;
    }

    public String getPotionName(ItemStack stack) {
        return null;
    }

    public void addInformation(ItemStack stack, PlayerEntity player, java.util.List<String> list, boolean advanced) {
    }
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

    /** The item left in the crafting grid after this one is used, such as an empty bucket; null for none. */
    public Item containerItem;

    public boolean hasContainerItem() {
        return containerItem != null;
    }

    public Item getContainerItem() {
        return containerItem;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public Item setMaxDamage(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    protected boolean hasSubtypes;

    /** How many fit in one stack. */
    public int getItemStackLimit() {
        return maxStackSize;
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

    /** The item that places the block, made once per block. */
    public static Item getItemFromBlock(Block block) {
        Item item = BLOCK_ITEMS.get(block);
        if (item == null && block != null) {
            item = new ItemBlock(block);
            BLOCK_ITEMS.put(block, item);
        }
        return item;
    }

    /** The tint of the stack; plain items are untinted (white). */
    public int getColorFromItemStack(ItemStack stack, int renderPass) {
        return 16777215;
    }

    public String getItemStackDisplayName(ItemStack stack) {
        return I18n.translateToLocal(getUnlocalizedName(stack) + ".name");
    }

    /** What the player looks at; the stand-in traces nothing. */
    protected RayTraceResult rayTrace(World world, PlayerEntity player, boolean useLiquids) {
        return null;
    }
}
