/* Stand-in for the game's EnumFacing (the host); only the members this project calls. */
package unnamed;

public enum EnumFacing {
    DOWN(0, -1, 0),
    UP(0, 1, 0),
    NORTH(0, 0, -1),
    SOUTH(0, 0, 1),
    WEST(-1, 0, 0),
    EAST(1, 0, 0);

    private final int xOffset, yOffset, zOffset;

    EnumFacing(int x, int y, int z) {
        this.xOffset = x;
        this.yOffset = y;
        this.zOffset = z;
    }

    public enum Axis {
        X, Y, Z
    }

    public int getIndex() {
        return ordinal();
    }

    /** The facing on the other side: DOWN and UP, NORTH and SOUTH, WEST and EAST swap. */
    public EnumFacing getOpposite() {
        return values()[ordinal() ^ 1];
    }

    public Axis getAxis() {
        return xOffset != 0 ? Axis.X : yOffset != 0 ? Axis.Y : Axis.Z;
    }

    /** The horizontal facing for a yaw: 0 is SOUTH, 90 WEST, 180 NORTH, 270 EAST. */
    public static EnumFacing fromAngle(double yaw) {
        EnumFacing[] horizontals = {SOUTH, WEST, NORTH, EAST};
        return horizontals[MathHelper.floor(yaw / 90.0D + 0.5D) & 3];
    }

    /** Turns a horizontal facing clockwise seen from above: NORTH, EAST, SOUTH, WEST. */
    public EnumFacing rotateY() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
    }

    /** Turns a horizontal facing counter-clockwise seen from above. */
    public EnumFacing rotateYCCW() {
        return rotateY().getOpposite();
    }

    public static EnumFacing byIndex(int index) {
        return values()[Math.abs(index % values().length)];
    }

    public int getXOffset() {
        return xOffset;
    }

    public int getYOffset() {
        return yOffset;
    }

    public int getZOffset() {
        return zOffset;
    }
}
