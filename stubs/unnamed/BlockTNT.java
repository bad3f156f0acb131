/* Stand-in for the game's BlockTNT (the host); only the members this project calls. */
package unnamed;

public class BlockTNT extends Block {
    public static final PropertyBool UNSTABLE = PropertyBool.create("explode");
    /** The states explode was called with, in order. */
    public final java.util.List<IBlockState> exploded = new java.util.ArrayList<IBlockState>();

    public BlockTNT() {
        super(Material.TNT);
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, UNSTABLE);
    }

    /** Records the explosion; the stand-in primes no entity. */
    public void explode(World world, BlockPos pos, IBlockState state) {
        exploded.add(state);
    }
}
