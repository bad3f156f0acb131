/*
 * Carries state for one entity id. A single byte packs the facing id together with the boolean
 * flag in bit 8. Slot, mode and count follow as one byte each, then the block type by name and the
 * enabled flag.
 */
package unnamed;

public class EntityDataPacket implements Packet<PacketHandler> {

    private int entityId;
    private boolean flag;
    private Facing facing;
    private int slot;
    private GameMode mode;
    private int count;
    private BlockType blockType;
    private boolean enabled;

    public EntityDataPacket() {
    }

    public EntityDataPacket(int entityId, Facing facing, boolean flag, int slot, GameMode mode, int count, BlockType blockType, boolean enabled) {
        this.entityId = entityId;
        this.slot = slot;
        this.mode = mode;
        this.facing = facing;
        this.count = count;
        this.flag = flag;
        this.blockType = blockType;
        this.enabled = enabled;
    }


    @Override
    public void read(PacketBuffer buf) {
        this.entityId = buf.readInt();
        // The flag shares this byte with the facing. Facing id 2 with the flag set is written as
        // 10, and reading 10 gives flag true and facing id 2. Facing ids must therefore leave bit
        // 8 clear.
        short b0 = buf.readUnsignedByte();
        this.flag = (b0 & 8) == 8;
        this.facing = Facing.fromId(b0 & ~8);
        // Slot is read as a signed byte, so its range is -128..127.
        this.slot = (int)buf.readByte();
        this.mode = GameMode.fromId(buf.readUnsignedByte());
        this.count = buf.readUnsignedByte();
        // readString is given a limit of 16 here. An unknown name falls back to BlockType.DEFAULT
        // instead of leaving the field null.
        this.blockType = BlockType.fromName(buf.readString(16));
        if(this.blockType == null) {
            this.blockType = BlockType.DEFAULT;
        }
        this.enabled = buf.readBoolean();
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeInt(this.entityId);
        short b0 = 0;
        b0 = (short)(b0 | this.facing.getId());
        if(this.flag) {
            b0 = (short)(b0 | 8);
        }

        buf.writeByte(b0);
        buf.writeByte(this.slot);
        buf.writeByte(this.mode.getId());
        // Count is read back unsigned, so values 0..255 survive the round trip.
        buf.writeByte(this.count);
        buf.writeString(this.blockType.getName());
        buf.writeBoolean(this.enabled);
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    public int getEntityId() {
        return entityId;
    }

    public boolean getFlag() {
        return flag;
    }

    public Facing getFacing() {
        return facing;
    }

    public int getSlot() {
        return slot;
    }

    public GameMode getMode() {
        return mode;
    }

    public int getCount() {
        return count;
    }

    public BlockType getBlockType() {
        return blockType;
    }

    public boolean getEnabled() {
        return enabled;
    }

}
