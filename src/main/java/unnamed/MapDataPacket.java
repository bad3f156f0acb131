/*
 * Carries an update for one map: its scale, all its icons, and optionally a rectangle of color
 * bytes from a 128-wide color grid. The constructor cuts that rectangle out of the full grid, and
 * write and read send it. applyTo then pastes it back into a MapState at the same offset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MapDataPacket implements Packet<PacketHandler> {

    private int mapId;
    private byte scale;
    private MapIcon[] icons;
    private int startX;
    private int startY;
    private int width;
    private int height;
    /**
     * Column i, row j of the rectangle sits at index i + j * width. The array is null when a
     * received packet had width 0.
     */
    private byte[] colors;

    public MapDataPacket() {
    }

    public MapDataPacket(int mapId, byte scale, Collection<MapIcon> icons, byte[] colors, int startX, int startY, int width, int height) {
        this.mapId = mapId;
        this.scale = scale;
        this.icons = icons.toArray(new MapIcon[icons.size()]);
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.colors = new byte[width * height];

        // Example: with width 2, startX 3 and startY 1, source index 131 goes to 0, 132 to 1, and
        // 259 to 2.
        for(int i = 0; i < width; ++i) {
            for(int j = 0; j < height; ++j) {
                this.colors[i + j * width] = colors[startX + i + (startY + j) * 128];
            }
        }

    }

    @Override
    public void read(PacketBuffer buf) {
        this.mapId = buf.readVarInt();
        this.scale = buf.readByte();
        int iconCount = buf.readVarInt();
        List<MapIcon> iconList = new ArrayList<MapIcon>();

        for(int i = 0; i < iconCount; ++i) {
            // One byte per icon holds the type in the high four bits and the rotation in the low
            // four. Masking with 15 after the shift drops the sign extension of the signed byte.
            // The x and y bytes are then read in argument order.
            short b0 = (short)buf.readByte();
            iconList.add(new MapIcon((byte)(b0 >> 4 & 15), buf.readByte(), buf.readByte(), (byte)(b0 & 15)));
        }

        this.icons = iconList.toArray(new MapIcon[iconList.size()]);

        this.width = (int)buf.readUnsignedByte();
        // Width 0 means no color section follows, so height, start and colors are neither written
        // nor read.
        if(this.width > 0) {
            this.height = (int)buf.readUnsignedByte();
            this.startX = buf.readUnsignedByte();
            this.startY = buf.readUnsignedByte();
            this.colors = buf.readByteArray();
        }
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeVarInt(this.mapId);
        buf.writeByte(this.scale);
        buf.writeVarInt(this.icons.length);
        MapIcon[] icons = this.icons;
        int length = icons.length;

        for(int i = 0; i < length; ++i) {
            MapIcon mapicon = icons[i];
            buf.writeByte((mapicon.getType() & 15) << 4 | mapicon.getRotation() & 15);
            buf.writeByte(mapicon.getX());
            buf.writeByte(mapicon.getY());
        }

        buf.writeByte(this.width);
        if(this.width > 0) {
            buf.writeByte(this.height);
            buf.writeByte(this.startX);
            buf.writeByte(this.startY);
            buf.writeByteArray(this.colors);
        }
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    public int getMapId() {
        return mapId;
    }

    public void applyTo(MapState state) {
        state.scale = this.scale;
        // Icons are replaced wholesale and keyed by their index, as icon-0, icon-1 and so on.
        state.icons.clear();

        int i;
        for(i = 0; i < this.icons.length; ++i) {
            MapIcon mapicon = this.icons[i];
            state.icons.put("icon-" + i, mapicon);
        }

        if(this.colors == null) {
            return;
        }

        for(i = 0; i < this.width; ++i) {
            int x = this.startX + i;
            // Columns past the 128-wide grid are skipped. A column also stops early once the
            // source or destination index leaves its array.
            if(x >= 128) {
                break;
            }
            for(int j = 0; j < this.height; ++j) {
                int src = i + j * this.width;
                int dst = x + (this.startY + j) * 128;
                if(src >= this.colors.length || dst >= state.colors.length) {
                    break;
                }
                state.colors[dst] = this.colors[src];
            }
        }

    }
}
