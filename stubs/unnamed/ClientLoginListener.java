/* Stand-in for the game's ClientLoginListener (the host); only the members this project calls. */
package unnamed;

public interface ClientLoginListener extends PacketListener {

    /** Takes each packet that hands itself over (chat, encryption request, var-int). */
    void handle(Packet<?> packet);
}
