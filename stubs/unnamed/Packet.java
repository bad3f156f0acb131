/* Stand-in for the game's Packet (the host); only the members this project calls. */
package unnamed;

public interface Packet<T extends PacketListener> {

    void read(PacketBuffer buffer);

    void write(PacketBuffer buffer);

    void handle(T listener);
}
