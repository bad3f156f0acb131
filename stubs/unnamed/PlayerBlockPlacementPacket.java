/* Stand-in for the game's block placement packet (the host); only the members this project calls. */
package unnamed;

public class PlayerBlockPlacementPacket {

    public final BlockPos pos;
    public final EnumFacing facing;
    public final ItemStack stack;
    public final float hitX, hitY, hitZ;

    /** A use of the held item with no target block. */
    public PlayerBlockPlacementPacket(ItemStack stack) {
        this(null, null, stack, 0.0F, 0.0F, 0.0F);
    }

    public PlayerBlockPlacementPacket(BlockPos pos, EnumFacing facing, ItemStack stack, float hitX, float hitY, float hitZ) {
        this.pos = pos;
        this.facing = facing;
        this.stack = stack;
        this.hitX = hitX;
        this.hitY = hitY;
        this.hitZ = hitZ;
    }
}
