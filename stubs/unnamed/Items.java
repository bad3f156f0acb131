/* Stand-in for the game's Items (the host); only the members this project calls. */
package unnamed;

public class Items {
    public static final Item emerald = new Item();
    public static final Item leash = new Item();
    public static final Item giftItem = new Item();
    public static final Item SKULL = new Item();
    /** Armour by equipment slot and tier 0 to 4, as mobs get it for the difficulty. */
    public static final Item feetArmorTier0 = new Item(), feetArmorTier1 = new Item(), feetArmorTier2 = new Item(), feetArmorTier3 = new Item(), feetArmorTier4 = new Item();
    public static final Item legArmorTier0 = new Item(), legArmorTier1 = new Item(), legArmorTier2 = new Item(), legArmorTier3 = new Item(), legArmorTier4 = new Item();
    public static final Item chestArmorTier0 = new Item(), chestArmorTier1 = new Item(), chestArmorTier2 = new Item(), chestArmorTier3 = new Item(), chestArmorTier4 = new Item();
    public static final Item headArmorTier0 = new Item(), headArmorTier1 = new Item(), headArmorTier2 = new Item(), headArmorTier3 = new Item(), headArmorTier4 = new Item();
}
