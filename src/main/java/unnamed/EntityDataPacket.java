/*
 * Carries state for one entity id. A single byte packs the game type id together with the boolean
 * flag in bit 8. Slot, difficulty and count are one byte each, then the world type by name and the
 * enabled flag.
 */
package unnamed;

public class EntityDataPacket implements Packet<PacketHandler> {

    private int entityId;
    private boolean flag;
    private GameType gameType;
    private int slot;
    private Difficulty difficulty;
    private int count;
    private WorldType worldType;
    private boolean enabled;

    public EntityDataPacket() {
    }

    public EntityDataPacket(int entityId, GameType gameType, boolean flag, int slot, Difficulty difficulty, int count, WorldType worldType, boolean enabled) {
        this.entityId = entityId;
        this.slot = slot;
        this.difficulty = difficulty;
        this.gameType = gameType;
        this.count = count;
        this.flag = flag;
        this.worldType = worldType;
        this.enabled = enabled;
    }


    @Override
    public void read(PacketBuffer buf) {
        this.entityId = buf.readInt();
        // The flag shares this byte with the game type. Id 2 with the flag set is written as
        // 10, and reading 10 gives flag true and id 2. Game type ids must therefore leave bit
        // 8 clear.
        short b0 = buf.readUnsignedByte();
        this.flag = (b0 & 8) == 8;
        this.gameType = GameType.fromId(b0 & ~8);
        // Slot is read as a signed byte, so its range is -128..127.
        this.slot = (int)buf.readByte();
        this.difficulty = Difficulty.fromId(buf.readUnsignedByte());
        this.count = buf.readUnsignedByte();
        // readString is given a limit of 16 here. An unknown name falls back to WorldType.DEFAULT
        // instead of leaving the field null.
        this.worldType = WorldType.fromName(buf.readString(16));
        if(this.worldType == null) {
            this.worldType = WorldType.DEFAULT;
        }
        this.enabled = buf.readBoolean();
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeInt(this.entityId);
        short b0 = 0;
        b0 = (short)(b0 | this.gameType.getId());
        if(this.flag) {
            b0 = (short)(b0 | 8);
        }

        buf.writeByte(b0);
        buf.writeByte(this.slot);
        buf.writeByte(this.difficulty.getId());
        // Count is read back unsigned, so values 0..255 survive the round trip.
        buf.writeByte(this.count);
        buf.writeString(this.worldType.getName());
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

    public GameType getGameType() {
        return gameType;
    }

    public int getSlot() {
        return slot;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public int getCount() {
        return count;
    }

    public WorldType getWorldType() {
        return worldType;
    }

    public boolean getEnabled() {
        return enabled;
    }

}
