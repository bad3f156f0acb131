/* Stand-in for the game's block change packet (the host); only the members this project calls. */
package unnamed;

public class SPacketBlockChange {

    public final BlockPos pos;
    public final IBlockState state;

    public SPacketBlockChange(World world, BlockPos pos) {
        this.pos = pos;
        this.state = world.getBlockState(pos);
    }
}
