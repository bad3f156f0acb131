/* Stand-in for the game's HangingEntity (the host); only the members this project calls. */
package unnamed;

public abstract class HangingEntity extends Entity {
    public HangingEntity(World world) { super(world); }

    public BlockPos getHangingPosition() {
        return new BlockPos(posX, posY, posZ);
    }
}
