/*
 * Handles the status response and the time-carrying ping packet.
 */
package unnamed;

public interface ClientStatusListener extends PacketListener {

    void handle(StatusResponsePacket responsePacket);

    void handle(PingRequestPacket requestPacket);

}
