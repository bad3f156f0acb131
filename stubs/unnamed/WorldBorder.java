/* Stand-in for the game's WorldBorder (the host); only the members this project calls. */
package unnamed;

public class WorldBorder {

    /** Half the border's width, around x 0, z 0. */
    public double radius = 29999984.0D;

    public boolean contains(BlockPos pos) {
        return Math.abs(pos.getX() + 0.5D) < this.radius && Math.abs(pos.getZ() + 0.5D) < this.radius;
    }
}
