/* Stand-in for the game's Items (the host); only the members this project calls. */
package unnamed;

public class Items {
    public static final Item emerald = new Item();
    public static final Item leash = new Item();
    public static final Item giftItem = new Item();
    public static final Item SKULL = new Item();
    public static final Item BOW = new Item();
    /** Dispenser keys that GameBootstrap registers behaviours for; the two hoes are dye items, as their behaviour uses them. */
    public static final Item EGG = new Item(), ARROW = new Item(), SNOWBALL = new Item(), EXPERIENCE_BOTTLE = new Item(), SPAWN_EGG = new Item(), BONE_MEAL_PLACEHOLDER = new Item(), SPLASH_POTION = new Item(), FIRE_CHARGE = new Item(), WATER_BUCKET = new Item();
    public static final Item STONE_HOE = new ItemDye(), WOODEN_HOE = new ItemDye();
    public static final Item BONE_MEAL = new Item(), FLINT_AND_STEEL = new Item(), DYE = new Item(), LINGERING_POTION = new Item();
    /** Armour by equipment slot and tier 0 to 4, as mobs get it for the difficulty. */
    public static final Item feetArmorTier0 = new Item(), feetArmorTier1 = new Item(), feetArmorTier2 = new Item(), feetArmorTier3 = new Item(), feetArmorTier4 = new Item();
    public static final Item legArmorTier0 = new Item(), legArmorTier1 = new Item(), legArmorTier2 = new Item(), legArmorTier3 = new Item(), legArmorTier4 = new Item();
    public static final Item chestArmorTier0 = new Item(), chestArmorTier1 = new Item(), chestArmorTier2 = new Item(), chestArmorTier3 = new Item(), chestArmorTier4 = new Item();
    public static final Item headArmorTier0 = new Item(), headArmorTier1 = new Item(), headArmorTier2 = new Item(), headArmorTier3 = new Item(), headArmorTier4 = new Item();
}
