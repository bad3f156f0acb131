/* Stand-in for the game's Block (the host); only the members this project calls. */
package unnamed;

public class Block {
    private final Material material;
    private IBlockState defaultState;
    protected final BlockStateContainer blockState;

    public Block(Material material) {
        this.material = material;
        this.blockState = createBlockState();
        this.defaultState = blockState.getBaseState();
    }

    /** The block's properties; a block without any overrides nothing. */
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this);
    }

    protected final void setDefaultState(IBlockState state) {
        this.defaultState = state;
    }

    private static boolean blocksRegistered;

    /** Marks the game's blocks registered; the stand-in's blocks are the Blocks constants. */
    public static void registerBlocks() {
        blocksRegistered = true;
    }

    public static boolean areBlocksRegistered() {
        return blocksRegistered;
    }

    public Material getMaterial() {
        return material;
    }

    public IBlockState getDefaultState() {
        return defaultState;
    }

    /** How hard the block is to dig: 0 breaks at once, a negative value never breaks. */
    public float blockHardness;

    public float getBlockHardness(World world, BlockPos pos) {
        return blockHardness;
    }

    /** The share of the block one tick of digging breaks. */
    public float getPlayerRelativeBlockHardness(PlayerEntity player, World world, BlockPos pos) {
        float hardness = getBlockHardness(world, pos);
        return hardness < 0.0F ? 0.0F : hardness == 0.0F ? 1.0F : 1.0F / (hardness * 30.0F);
    }

    private static final java.util.List<IBlockState> STATE_IDS = new java.util.ArrayList<IBlockState>();

    /** Each state gets the next id the first time it is asked for. */
    public static int getStateId(IBlockState state) {
        int id = STATE_IDS.indexOf(state);
        if (id < 0) {
            STATE_IDS.add(state);
            id = STATE_IDS.size() - 1;
        }
        return id;
    }

    /** Whether the block did something when right-clicked; the stand-in's blocks do nothing. */
    public boolean onBlockActivated(World world, BlockPos pos, IBlockState state, PlayerEntity player, EnumFacing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void onBlockClicked(World world, BlockPos pos, PlayerEntity player) {
    }

    public void onBlockHarvested(World world, BlockPos pos, IBlockState state, PlayerEntity player) {
    }

    public void onBlockDestroyedByPlayer(World world, BlockPos pos, IBlockState state) {
    }

    /** Drops the block's items; the stand-in drops nothing. */
    public void harvestBlock(World world, PlayerEntity player, BlockPos pos, IBlockState state, TileEntity tileEntity) {
    }
}
