/* Stand-in for the game's ItemBlock (the host); only the members this project calls. */
package unnamed;

public class ItemBlock extends Item {

    protected final Block block;

    public ItemBlock(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return this.block;
    }

    /** Whether the block can be placed against that side; the stand-in allows it where the neighbour is air. */
    public boolean placeBlockOnSide(World world, BlockPos pos, EnumFacing side, PlayerEntity player, ItemStack stack) {
        return world.getBlockState(pos.offset(side)).getBlock().getMaterial() == Material.AIR;
    }
}
