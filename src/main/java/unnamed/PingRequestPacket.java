/*
 * Carries one long time value to a ClientStatusListener, written and read as a plain long. The
 * class has no getter for the value.
 */
package unnamed;

public class PingRequestPacket implements Packet<ClientStatusListener> {

    private long time;

    public PingRequestPacket() {
    }

    public PingRequestPacket(long time) {
        this.time = time;
    }

    @Override public void read(final PacketBuffer buffer) {
        this.time = buffer.readLong();
    }

    @Override public void write(final PacketBuffer buffer) {
        buffer.writeLong(this.time);
    }

    @Override public void handle(final ClientStatusListener listener) {
        listener.handle(this);
    }

}
