/* Stand-in for the game's ItemFrame (the host); only the members this project calls. */
package unnamed;

public class ItemFrame extends HangingEntity {
    public ItemFrame(World world, BlockPos pos, EnumFacing side) {
        super(world);
        setPosition(pos.getX(), pos.getY(), pos.getZ());
        this.facingDirection = side;
    }
}
