/*
 * Receives the two login packets addressed to it, with one overload per packet type.
 */
package unnamed;

public interface ServerLoginListener extends PacketListener {

    void handle(LoginStartPacket loginStartPacket);

    void handle(EncryptionResponsePacket encryptionResponsePacket);

}
