/*
 * Has no payload: read and write do nothing, and handle only passes the packet to the listener.
 */
package unnamed;

public class StatusRequestPacket implements Packet<ServerStatusListener> {

    @Override public void read(final PacketBuffer buffer) {
    }

    @Override public void write(final PacketBuffer buffer) {
    }

    @Override public void handle(final ServerStatusListener listener) {
        listener.handle(this);
    }

}
