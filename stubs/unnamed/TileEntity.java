/* Stand-in for the game's TileEntity (the host); only the members this project calls. */
package unnamed;

public class TileEntity {
    protected World world;
    protected BlockPos pos;
    private boolean changed;

    public void writeToNbt(NBTTagCompound nbt) {
        if (pos != null) {
            nbt.setInteger("x", pos.getX());
            nbt.setInteger("y", pos.getY());
            nbt.setInteger("z", pos.getZ());
        }
    }

    public void readFromNbt(NBTTagCompound nbt) {
        this.pos = new BlockPos(nbt.getInteger("x"), nbt.getInteger("y"), nbt.getInteger("z"));
    }

    public void setChanged() {
        this.changed = true;
    }

    public boolean isChanged() {
        return changed;
    }

    /** The meta of the block state at the tile entity's position. */
    public int getBlockMetadata() {
        IBlockState state = world.getBlockState(pos);
        return state.getBlock().getMetaFromState(state);
    }

    public World getWorld() {
        return world;
    }

    public void setWorld(World world) {
        this.world = world;
    }

    public BlockPos getPos() {
        return pos;
    }

    public void setPos(BlockPos pos) {
        this.pos = pos;
    }

    /** The packet that brings a client's copy up to date; a tile entity that sends none gives null. */
    public Packet getUpdatePacket() {
        return null;
    }

    /** Handles a block event sent to the tile entity; true when it was the tile entity's. */
    public boolean receiveClientEvent(int id, int type) {
        return false;
    }

    /** Whether the tile entity is updated every tick. */
    public boolean isAlwaysTicking() {
        return false;
    }
}
