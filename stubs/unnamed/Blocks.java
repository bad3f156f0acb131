/* Stand-in for the game's Blocks (the host); only the members this project calls. */
package unnamed;

/**
 * Each field holds one block made once at class load from only a material; PUMPKIN, LIT_PUMPKIN,
 * TNT, END_PORTAL_FRAME and DIRT use their own block classes instead.
 */
public class Blocks {
    public static final Block AIR = new Block(Material.AIR);
    /** Blocks whose items are creative tab icons. */
    public static final Block tabIconB = new Block(Material.ROCK), tabIconF = new Block(Material.ROCK), tabIconV = new Block(Material.ROCK), doublePlant = new Block(Material.PLANTS);
    public static final Block PLANKS = new Block(Material.WOOD), COBBLESTONE = new Block(Material.ROCK);
    public static final Block redMushroom = new Block(Material.PLANTS);
    /** Placed on snow or soul sand, the pumpkins form a golem. */
    public static final BlockSnowGolem PUMPKIN = new BlockSnowGolem();
    public static final BlockSnowGolem LIT_PUMPKIN = new BlockSnowGolem();
    public static final Block FIRE = new Block(Material.FIRE);
    public static final Block headBlock = new Block(Material.AIR);
    public static final Block BOOKSHELF = new Block(Material.WOOD);
    public static final Block CRAFTING_TABLE = new Block(Material.WOOD), FURNACE = new Block(Material.ROCK), ENCHANTING_TABLE = new Block(Material.ROCK), ANVIL = new Block(Material.ROCK);
    public static final Block SNOW_LAYER = new Block(Material.GROUND), HAY_BLOCK = new Block(Material.GROUND), CHEST = new Block(Material.GROUND), GRASS = new Block(Material.GROUND);
    public static final Block glass = new Block(Material.ROCK), glowstone = new Block(Material.ROCK), gravel = new Block(Material.ROCK), melon_block = new Block(Material.ROCK), wool = new Block(Material.ROCK);
    public static final Block NOTEBLOCK = new Block(Material.WOOD);
    public static final BlockTNT TNT = new BlockTNT();
    public static final Block CAULDRON = new Block(Material.ROCK);
    public static final Block SNOW = new Block(Material.SNOW);
    public static final Block SOUL_SAND = new Block(Material.SAND);
    public static final Block MOB_SPAWNER = new Block(Material.ROCK);
    public static final Block FARMLAND = new Block(Material.GROUND);
    public static final PortalFrameBlock END_PORTAL_FRAME = new PortalFrameBlock();
    public static final Block END_PORTAL = new Block(Material.AIR);
    public static final BlockDirtVariant DIRT = new BlockDirtVariant();

    public static final Block log = new Block(Material.WOOD), cocoa = new Block(Material.PLANTS);
}
