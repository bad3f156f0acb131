/* Stand-in for the game's EntityMetadataPacket (the host); only the members this project calls. */
package unnamed;

public class EntityMetadataPacket extends ObjectPacket {
    public final int entityId;
    public final boolean all;

    public EntityMetadataPacket(int entityId, DataWatcher watcher, boolean all) {
        this.entityId = entityId;
        this.all = all;
        watcher.clearChanged();
    }
}
