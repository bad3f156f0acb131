/* Stand-in for the game's Painting (the host); only the members this project calls. */
package unnamed;

public class Painting extends HangingEntity {
    public Painting(World world, BlockPos pos, EnumFacing side) {
        super(world);
        setPosition(pos.getX(), pos.getY(), pos.getZ());
        this.facingDirection = side;
    }
}
