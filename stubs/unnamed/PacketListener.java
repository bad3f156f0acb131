/* Stand-in for the game's PacketListener (the host); only the members this project calls. */
package unnamed;

public interface PacketListener {
}
