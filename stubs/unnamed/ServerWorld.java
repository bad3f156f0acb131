/* Stand-in for the game's ServerWorld (the host); only the members this project calls. */
package unnamed;

public class ServerWorld extends World {
    private final EntityTracker entityTracker = new EntityTracker();

    public EntityTracker getEntityTracker() {
        return entityTracker;
    }
}
