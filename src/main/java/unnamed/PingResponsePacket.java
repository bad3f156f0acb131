/*
 * Carries one long time value to a ServerStatusListener, read and written as a plain long and
 * exposed through getTime. The no-argument constructor leaves the value at zero until read fills
 * it.
 */
package unnamed;

public class PingResponsePacket implements Packet<ServerStatusListener> {

    private long time;

    public PingResponsePacket() {
    }

    public PingResponsePacket(long time) {
        this.time = time;
    }

    @Override public void read(final PacketBuffer buffer) {
        this.time = buffer.readLong();
    }

    @Override public void write(final PacketBuffer buffer) {
        buffer.writeLong(this.time);
    }

    @Override public void handle(final ServerStatusListener listener) {
        listener.handle(this);
    }

    public long getTime() {
        return time;
    }

}
