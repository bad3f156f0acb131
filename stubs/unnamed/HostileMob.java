/* Stand-in for the game's HostileMob (the host); only the members this project calls. */
package unnamed;

public interface HostileMob {
}
