/*
 * Handles the ping reply and the status request, with one overload per packet.
 */
package unnamed;

public interface ServerStatusListener extends PacketListener {

    void handle(PingResponsePacket responsePacket);

    void handle(StatusRequestPacket requestPacket);

}
