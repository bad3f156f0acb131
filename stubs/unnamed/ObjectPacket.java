/* Stand-in for the game's server-to-client packets (the host) that the project only builds and hands over as objects: nothing is written to a buffer, and a packet handles nothing unless it says so. */
package unnamed;

public abstract class ObjectPacket implements Packet<PacketListener> {

    @Override
    public void read(PacketBuffer buffer) {
    }

    @Override
    public void write(PacketBuffer buffer) {
    }

    @Override
    public void handle(PacketListener listener) {
    }
}
