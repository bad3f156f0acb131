/* Stand-in for the game's EntityAttachPacket (the host); only the members this project calls. */
package unnamed;

public class EntityAttachPacket {
}
