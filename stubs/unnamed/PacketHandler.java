/* Stand-in for the game's PacketHandler (the host); only the members this project calls. */
package unnamed;

public interface PacketHandler extends PacketListener {

    /** Takes each play packet that hands itself over (combat, entity, item, map, abilities, sound). */
    void handle(Packet<?> packet);
}
