/* Stand-in for the game's block with a tile entity (the host); only the members this project calls. */
package unnamed;

public class BlockContainer extends Block {

    public BlockContainer(Material material) {
        super(material);
    }

    /** The container the block shows: its lockable tile entity, or null. */
    public LockableTileEntity createContainer(World world, BlockPos pos) {
        TileEntity tileEntity = world.getTileEntity(pos);
        return tileEntity instanceof LockableTileEntity ? (LockableTileEntity) tileEntity : null;
    }
}
