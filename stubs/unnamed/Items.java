/* Stand-in for the game's Items (the host); only the members this project calls. */
package unnamed;

import com.google.common.collect.Sets;

import java.util.Set;

public class Items {
    public static final Item emerald = new Item();
    /** Icon items of the creative tabs. */
    public static final Item tabIconA = new Item(), tabIconAd = new Item(), tabIconAh = new Item(), tabIconAv = new Item(), tabIconC = new Item(), tabIconE = new Item(), tabIconSeven = new Item(), tabIconX = new Item();
    public static final ItemMap FILLED_MAP = new ItemMap();
    public static final Item BONE = new Item(), SUGAR = new Item(), IRON_HORSE_ARMOR = new Item(), GOLDEN_HORSE_ARMOR = new Item(), DIAMOND_HORSE_ARMOR = new Item(), GOLDEN_CARROT = new Item(), GOLDEN_APPLE = new Item();
    /** The blocks an axe breaks at its material's efficiency: the stand-in's wooden blocks. */
    private static final Set<Block> AXE_BLOCKS = Sets.newHashSet(Blocks.PLANKS, Blocks.log, Blocks.BOOKSHELF, Blocks.CRAFTING_TABLE, Blocks.NOTEBLOCK);
    /** Goods in the villagers' trades; the pickaxes and axes are tools of their material. */
    public static final Item bread = new Item(), cake = new Item(), carrot = new Item(), chainmail_boots = new Item(), chainmail_chestplate = new Item(), chainmail_helmet = new Item(), chainmail_leggings = new Item(), chicken = new Item();
    public static final Item clock = new Item(), coal = new Item(), compass = new Item(), cooked_chicken = new Item(), cooked_porkchop = new Item(), cookie = new Item(), diamond_axe = new ItemTool(3.0F, ToolMaterial.EMERALD, AXE_BLOCKS), diamond_chestplate = new Item();
    public static final Item diamond_pickaxe = new PickaxeItem(ToolMaterial.EMERALD), diamond_sword = new Item(), ender_eye = new EyeOfEnderItem(), fish = new RawFishItem(false), flint = new Item(), iron_axe = new ItemTool(3.0F, ToolMaterial.IRON, AXE_BLOCKS), iron_chestplate = new Item(), iron_helmet = new Item();
    public static final Item iron_pickaxe = new PickaxeItem(ToolMaterial.IRON), iron_shovel = new ShovelItem(ToolMaterial.IRON), iron_sword = new Item(), leather_chestplate = new LeatherArmorItem(ArmorMaterial.LEATHER, 0, 1), leather_leggings = new LeatherArmorItem(ArmorMaterial.LEATHER, 0, 2), name_tag = new Item(), porkchop = new Item(), potato = new Item();
    public static final Item pumpkin_pie = new Item(), redstone = new Item(), shears = new Item(), string = new Item(), wheat_seeds = new Item(), written_book = new Item(), WHEAT = new Item(), APPLE = new Item();
    public static final Item COOKED_FISH = new RawFishItem(true), PAPER = new Item(), ROTTEN_FLESH = new Item(), GOLD_INGOT = new Item(), IRON_INGOT = new Item(), DIAMOND = new Item(), LEATHER = new Item();
    /** One book alone takes enchantments at the table (becoming an enchanted book), with the book's enchantability 1. */
    public static final Item BOOK = new Item() {
        @Override
        public boolean isEnchantable(ItemStack stack) {
            return stack.stackSize == 1;
        }

        @Override
        public int getItemEnchantability() {
            return 1;
        }
    };
    public static final Item SADDLE = new Item();
    /** Found by their ids: mushroom stew by AutoSoup, the potion (a splash potion by its damage) by AutoSplashPotion. */
    public static final Item MUSHROOM_STEW = new Item(282), POTION = new Item(373);
    public static final Item LAPIS_LAZULI = new Item();
    public static final Item leash = new Item();
    public static final Item giftItem = new Item();
    public static final Item SKULL = new Item();
    /** The items whose own classes the project holds are made as those classes, as the game's registration makes them. */
    public static final Item BOW = new ThrowableItem();
    public static final Item FISHING_ROD = new FishingRodItem();
    /** Dispenser keys that GameBootstrap registers behaviours for; the two hoes are dye items, as their behaviour uses them. */
    public static final Item EGG = new EggItem(), ARROW = new Item(), SNOWBALL = new SnowballItem(), EXPERIENCE_BOTTLE = new Item(), SPAWN_EGG = new SpawnEggItem(), BONE_MEAL_PLACEHOLDER = new Item(), SPLASH_POTION = new Item(), FIRE_CHARGE = new FireChargeItem(), WATER_BUCKET = new Item();
    public static final Item STONE_HOE = new ItemDye(), WOODEN_HOE = new ItemDye();
    public static final Item BONE_MEAL = new Item(), FLINT_AND_STEEL = new FlintAndSteelItem(), DYE = new ItemDye2(), LINGERING_POTION = new Item();
    public static final Item GUNPOWDER = new Item(), FIREWORK_CHARGE = new Item(), GLOWSTONE_DUST = new Item(), FEATHER = new Item(), GOLD_NUGGET = new Item(), FIREWORKS = new FireworkItem();
    /** Armour by equipment slot and tier 0 to 4, as mobs get it for the difficulty. */
    public static final Item feetArmorTier0 = new Item(), feetArmorTier1 = new Item(), feetArmorTier2 = new Item(), feetArmorTier3 = new Item(), feetArmorTier4 = new Item();
    public static final Item legArmorTier0 = new Item(), legArmorTier1 = new Item(), legArmorTier2 = new Item(), legArmorTier3 = new Item(), legArmorTier4 = new Item();
    public static final Item chestArmorTier0 = new Item(), chestArmorTier1 = new Item(), chestArmorTier2 = new Item(), chestArmorTier3 = new Item(), chestArmorTier4 = new Item();
    public static final Item headArmorTier0 = new Item(), headArmorTier1 = new Item(), headArmorTier2 = new Item(), headArmorTier3 = new Item(), headArmorTier4 = new Item();

    public static final EnchantedBookItem ENCHANTED_BOOK = new EnchantedBookItem();
}
