/* Stand-in for the game's map decoration (the host); only the members this project calls. */
package unnamed;

public class MapIcon {

    private final byte type;
    private final byte x;
    private final byte y;
    private final byte rotation;

    public MapIcon(byte type, byte x, byte y, byte rotation) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.rotation = rotation;
    }

    public byte getType() {
        return this.type;
    }

    public byte getX() {
        return this.x;
    }

    public byte getY() {
        return this.y;
    }

    public byte getRotation() {
        return this.rotation;
    }
}
