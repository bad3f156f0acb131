/*
 * Wraps one int sent to a ClientLoginListener as a VarInt; read and write use the matching VarInt
 * calls, and handle passes the packet back to the listener.
 */
package unnamed;

public class VarIntPacket implements Packet<ClientLoginListener> {

    private int value;

    public VarIntPacket() {
    }

    public VarIntPacket(int value) {
        this.value = value;
    }

    @Override
    public void read(final PacketBuffer buffer) {
        value = buffer.readVarInt();
    }

    @Override
    public void write(final PacketBuffer buffer) {
        buffer.writeVarInt(value);
    }

    @Override
    public void handle(final ClientLoginListener listener) {
        listener.handle(this);
    }

    public int getValue() {
        return value;
    }

}
