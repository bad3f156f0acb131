/* Stand-in for the game's Blocks (the host); only the members this project calls. */
package unnamed;

public class Blocks {
    public static final Block AIR = new Block(Material.AIR);
    public static final Block PUMPKIN = new Block(Material.GOURD);
    public static final Block LIT_PUMPKIN = new Block(Material.GOURD);
    public static final Block FIRE = new Block(Material.FIRE);
    public static final Block headBlock = new Block(Material.AIR);
    public static final Block NOTEBLOCK = new Block(Material.WOOD);
}
