/* Stand-in for the game's LeashKnot (the host); only the members this project calls. */
package unnamed;

public class LeashKnot extends HangingEntity {
    public LeashKnot(World world) { super(world); }

    /** The knot on the block at pos, or null. */
    public static LeashKnot findKnotAt(World world, BlockPos pos) {
        for (Entity entity : world.loadedEntityList) {
            if (entity instanceof LeashKnot && ((LeashKnot) entity).getHangingPosition().equals(pos)) {
                return (LeashKnot) entity;
            }
        }
        return null;
    }

    /** A new knot on the block at pos, spawned into the world. */
    public static LeashKnot create(World world, BlockPos pos) {
        LeashKnot knot = new LeashKnot(world);
        knot.setPosition(pos.getX(), pos.getY(), pos.getZ());
        world.spawnEntity(knot);
        return knot;
    }
}
