/* Stand-in for the game's CreativeTabs (the host); only the members this project calls. */
package unnamed;

public class CreativeTabs {
    /** Every tab by index; each tab puts itself here when made. */
    public static final CreativeTabs[] tabs = new CreativeTabs[12];
    /*
     * The project's own tab classes give the icons. Which class sits at which index the code says
     * only for the flower (decorations); the others follow in class-name order.
     */
    public static final CreativeTabs BUILDING_BLOCKS = new StackVariantA(0, "buildingBlocks");
    public static final CreativeTabs DECORATIONS = new DecorationsTab(1, "decorations");
    public static final CreativeTabs redstone = new StackVariantAd(2, "redstone");
    public static final CreativeTabs MISC = new StackVariantAv(4, "misc");
    public static final CreativeTabs searchTab = new StackVariantB(5, "search");
    public static final CreativeTabs FOOD = new StackVariantC(6, "food");
    public static final CreativeTabs TOOLS = new StackVariantE(7, "tools");
    public static final CreativeTabs combat = new StackVariantF(8, "combat");
    public static final CreativeTabs materials = new StackVariantV(10, "materials");
    public static final CreativeTabs inventoryTab = new StackVariantX(11, "inventory");
    public static final CreativeTabs defaultTab = BUILDING_BLOCKS;

    static {
        new StackVariantAh(3, "transportation");
        new StackVariantSeven(9, "brewing");
    }

    private final int index;
    private final String label;

    public CreativeTabs(int index, String label) {
        this.index = index;
        this.label = label;
        tabs[index] = this;
    }

    /** Six tabs a row: 0 to 5 above the window, 6 to 11 below. */
    public int getColumn() {
        return index % 6;
    }

    public boolean isTopRow() {
        return index < 6;
    }

    public String getTranslationKey() {
        return "itemGroup." + label;
    }

    /** Name of the panel texture drawn behind the tab's contents. */
    public String getBackgroundName() {
        return "items.png";
    }

    public boolean hasScrollbar() {
        return true;
    }

    public boolean drawTitle() {
        return true;
    }

    /** Enchantment types whose books the tab lists. */
    public final java.util.List<EnchantmentType> enchantmentTypes = new java.util.ArrayList<EnchantmentType>();

    public boolean hasEnchantmentType(EnchantmentType type) {
        return enchantmentTypes.contains(type);
    }

    /** Adds the stacks of every item set to this tab. */
    public void addItems(java.util.List<ItemStack> list) {
        for (Item item : Item.itemsList) {
            if (item != null && item.getCreativeTab() == this) {
                item.getSubItems(item, this, list);
            }
        }
    }

    public int getIndex() {
        return index;
    }

    public String getTabLabel() {
        return label;
    }

    /** The tab's icon item. */
    public Item getItemStack() {
        return null;
    }

    /** The icon item's damage value. */
    public int getMetadataValue() {
        return 0;
    }

    /** The icon as a stack, from getItemStack and getMetadataValue. */
    public ItemStack getIconItemStack() {
        return new ItemStack(getItemStack(), 1, getMetadataValue());
    }
}
