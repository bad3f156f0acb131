/*
 * Carries a named sound with its position, pitch and volume between endpoints. Coordinates travel
 * as ints holding eight times the value, and volume as one byte holding 63 times it. The getters
 * divide these back, so read and write must keep the same field order.
 */
package unnamed;

import org.apache.commons.lang3.Validate;

public class SoundEffectPacket implements Packet<PacketHandler> {

    private String name;
    private int posX;
    /**
     * posY holds Integer.MAX_VALUE until a constructor or read sets it.
     */
    private int posY = Integer.MAX_VALUE;
    private int posZ;
    private float pitch;
    private int volume;

    public SoundEffectPacket() {
    }

    public SoundEffectPacket(String name, double x, double y, double z, float pitch, float volume) {
        Validate.notNull(name, "name");
        this.name = name;
        // The cast truncates to eighths: x = 10.3 gives 82, which getPosX returns as 10.25.
        this.posX = (int)(x * 8.0D);
        this.posY = (int)(y * 8.0D);
        this.posZ = (int)(z * 8.0D);
        this.pitch = pitch;
        // Volume 1.0 becomes 63 and reads back as 1.0. The stored int goes out as a single byte.
        this.volume = (int)(volume * 63.0F);
        this.volume = MathHelper.clamp(this.volume, 0, 255);
    }

    @Override
    public void read(PacketBuffer buf) {
        this.name = buf.readString(256);
        this.posX = buf.readInt();
        this.posY = buf.readInt();
        this.posZ = buf.readInt();
        this.pitch = buf.readFloat();
        // The byte is read unsigned, so the received volume is 0..255, or 0 to about 4.05 after
        // getVolume.
        this.volume = buf.readUnsignedByte();
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeString(this.name);
        buf.writeInt(this.posX);
        buf.writeInt(this.posY);
        buf.writeInt(this.posZ);
        buf.writeFloat(this.pitch);
        buf.writeByte(this.volume);
    }

    public String getName() {
        return name;
    }

    public double getPosX() {
        return (double)((float)this.posX / 8.0F);
    }

    public double getPosY() {
        return (double)((float)this.posY / 8.0F);
    }

    public double getPosZ() {
        return (double)((float)this.posZ / 8.0F);
    }

    public float getPitch() {
        return pitch;
    }

    public float getVolume() {
        return (float)this.volume / 63.0F;
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }
}
