/* Stand-in for the game's MinecartPool (the host): what weighted minecart entries are drawn from; the spawner logic is one. */
package unnamed;

public abstract class MinecartPool {
}
