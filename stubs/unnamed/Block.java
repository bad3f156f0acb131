/* Stand-in for the game's Block (the host); only the members this project calls. */
package unnamed;

public class Block {
    private final Material material;
    private final IBlockState defaultState;

    public Block(Material material) {
        this.material = material;
        this.defaultState = new IBlockState() {
            @Override
            public Block getBlock() {
                return Block.this;
            }
        };
    }

    public Material getMaterial() {
        return material;
    }

    public IBlockState getDefaultState() {
        return defaultState;
    }
}
