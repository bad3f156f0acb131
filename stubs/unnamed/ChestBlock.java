/* Stand-in for the game's chest block (the host); only the members this project calls. */
package unnamed;

public class ChestBlock extends Block {
    public ChestBlock() {
        super(Material.WOOD);
    }

    @Override
    public boolean hasTileEntity() {
        return true;
    }

    /** The chest's container: the tile entity at the position, a single chest in the stand-in. */
    public SlotContainer getContainer(World world, BlockPos pos) {
        TileEntity tileEntity = world.getTileEntity(pos);
        return tileEntity instanceof SlotContainer ? (SlotContainer) tileEntity : null;
    }
}
