/* Stand-in for the game's pressure plate base (the host); only the members this project calls. */
package unnamed;

/** Senses entities in a low box on its block: an entity touching it sets the state's power from getPowerSignal. */
public abstract class PressurePlateBase extends Block {
    protected PressurePlateBase(Material material) {
        super(material);
    }

    protected abstract int getWeakPower(IBlockState state);

    protected abstract IBlockState setPower(IBlockState state, int power);

    protected abstract int getPowerSignal(World world, BlockPos pos);

    /** The bottom quarter of the block, inset by an eighth on each side. */
    protected AxisAlignedBB getSearchBox(BlockPos pos) {
        return new AxisAlignedBB(pos.getX() + 0.125D, pos.getY(), pos.getZ() + 0.125D, pos.getX() + 0.875D, pos.getY() + 0.25D, pos.getZ() + 0.875D);
    }

    public void onEntityCollidedWithBlock(World world, BlockPos pos, IBlockState state, Entity entity) {
        if (!world.isRemote) {
            updateState(world, pos, state);
        }
    }

    /** Sets the power that the entities now on the block give; true when it changed. */
    public boolean updateState(World world, BlockPos pos, IBlockState state) {
        int power = getPowerSignal(world, pos);
        if (power != getWeakPower(state)) {
            world.setBlockState(pos, setPower(state, power), 2);
            return true;
        }
        return false;
    }

    public int getWeakPower(World world, BlockPos pos) {
        return getWeakPower(world.getBlockState(pos));
    }
}
