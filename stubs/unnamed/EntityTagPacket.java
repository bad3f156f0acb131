/* Stand-in for the game's EntityTagPacket (the host); only the members this project calls. */
package unnamed;

public class EntityTagPacket extends ObjectPacket {
    public final int entityId;
    public final NBTTagCompound tag;

    public EntityTagPacket(int entityId, NBTTagCompound tag) {
        this.entityId = entityId;
        this.tag = tag;
    }
}
