/* Stand-in for the game's IBlockSource (the host); only the members this project calls. */
package unnamed;

public interface IBlockSource extends IPosition {
    World getWorld();

    BlockPos getBlockPos();

    int getBlockMetadata();

    default TileEntity getTileEntity() {
        return getWorld().getTileEntity(getBlockPos());
    }
}
