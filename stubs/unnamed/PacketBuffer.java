/* Stand-in for the game's PacketBuffer (the host); only the members this project calls. Bytes are held in a netty ByteBuf. */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;

/**
 * Wraps a netty buffer instead of being one, as the game's class is, so only the methods written
 * here exist.
 */
public class PacketBuffer {

    private final ByteBuf buf;

    public PacketBuffer() {
        this(Unpooled.buffer());
    }

    public PacketBuffer(ByteBuf buf) {
        this.buf = buf;
    }

    public long readLong() {
        return buf.readLong();
    }

    public void writeLong(long value) {
        buf.writeLong(value);
    }

    public int readVarInt() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            if (shift >= 35) {
                throw new RuntimeException("VarInt too big");
            }
            b = buf.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    public void writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    public String readString(int maxLength) {
        int length = readVarInt();
        if (length > maxLength * 4 || length < 0) {
            // Thrown as IllegalStateException here, while the game's class throws netty's
            // DecoderException for this check and for the one below.
            throw new IllegalStateException("String too long: " + length);
        }
        byte[] bytes = new byte[length];
        buf.readBytes(bytes);
        String s = new String(bytes, StandardCharsets.UTF_8);
        if (s.length() > maxLength) {
            throw new IllegalStateException("String too long: " + s.length() + " > " + maxLength);
        }
        return s;
    }

    public void writeString(String s) {
        // No size check here, while the game's class refuses a string over 32767 encoded bytes
        // with an EncoderException.
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        buf.writeBytes(bytes);
    }

    public byte readByte() {
        return buf.readByte();
    }

    public void writeByte(int value) {
        buf.writeByte(value);
    }

    public short readUnsignedByte() {
        return buf.readUnsignedByte();
    }

    public int readInt() {
        return buf.readInt();
    }

    public void writeInt(int value) {
        buf.writeInt(value);
    }

    public boolean readBoolean() {
        return buf.readBoolean();
    }

    public void writeBoolean(boolean value) {
        buf.writeBoolean(value);
    }

    public float readFloat() {
        return buf.readFloat();
    }

    public void writeFloat(float value) {
        buf.writeFloat(value);
    }

    /** A byte array travels as its VarInt length followed by the bytes. */
    public byte[] readByteArray() {
        int length = readVarInt();
        if (length < 0 || length > buf.readableBytes()) {
            throw new IllegalStateException("Byte array length " + length + " exceeds the " + buf.readableBytes() + " readable bytes");
        }
        byte[] bytes = new byte[length];
        buf.readBytes(bytes);
        return bytes;
    }

    public void writeByteArray(byte[] bytes) {
        writeVarInt(bytes.length);
        buf.writeBytes(bytes);
    }

    /** An enum travels as the VarInt of its ordinal. */
    public <T extends Enum<T>> T readEnum(Class<T> type) {
        int ordinal = readVarInt();
        T[] values = type.getEnumConstants();
        // A bad ordinal gets an IllegalStateException here, while the game's class indexes the
        // array directly and so throws ArrayIndexOutOfBoundsException.
        if (ordinal < 0 || ordinal >= values.length) {
            throw new IllegalStateException("No " + type.getSimpleName() + " with ordinal " + ordinal);
        }
        return values[ordinal];
    }

    public void writeEnum(Enum<?> value) {
        writeVarInt(value.ordinal());
    }

    /** A block position travels as one long: x in the top 26 bits, y in the middle 12, z in the low 26. */
    public BlockPos readBlockPos() {
        long packed = buf.readLong();
        int x = (int)(packed >> 38);
        int y = (int)(packed << 26 >> 52);
        int z = (int)(packed << 38 >> 38);
        return new BlockPos(x, y, z);
    }

    public void writeBlockPos(BlockPos pos) {
        buf.writeLong(((long)pos.getX() & 0x3FFFFFFL) << 38 | ((long)pos.getY() & 0xFFFL) << 26 | (long)pos.getZ() & 0x3FFFFFFL);
    }

    /** A text component travels as its JSON string. */
    public TextComponent readTextComponent() {
        return TextComponentSerializer.fromJson(readString(32767));
    }

    public void writeTextComponent(ITextComponent component) {
        writeString(TextComponentSerializer.toJson(component));
    }

    public int readableBytes() {
        return buf.readableBytes();
    }

    public byte[] toByteArray() {
        byte[] bytes = new byte[buf.readableBytes()];
        buf.getBytes(buf.readerIndex(), bytes);
        return bytes;
    }
}
