/* Stand-in for the game's BlockFence (the host); only the members this project calls. */
package unnamed;

public class BlockFence extends Block {
    public BlockFence() {
        super(Material.WOOD);
    }
}
