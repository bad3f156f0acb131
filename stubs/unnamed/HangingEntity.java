/* Stand-in for the game's HangingEntity (the host); only the members this project calls. */
package unnamed;

public abstract class HangingEntity extends Entity {
    public HangingEntity(World world) { super(world); }

    /** The side of the block the entity hangs on, set by the placing subclasses. */
    protected EnumFacing facingDirection;

    /** Hangs where the block it faces away from is solid. */
    public boolean onValidSurface() {
        BlockPos pos = getHangingPosition();
        return facingDirection != null && world.getBlockState(pos.offset(facingDirection.getOpposite())).getBlock().getMaterial().isSolid();
    }

    public BlockPos getHangingPosition() {
        return new BlockPos(posX, posY, posZ);
    }
}
