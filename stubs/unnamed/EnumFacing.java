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
