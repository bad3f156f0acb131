/* Stand-in for the game's EntityAttachPacket (the host); only the members this project calls. */
package unnamed;

public class EntityAttachPacket extends ObjectPacket {
    /** 0 rides, 1 leashes. */
    public final int type;
    public final Entity entity;
    public final Entity holder;

    public EntityAttachPacket(int type, Entity entity, Entity holder) {
        this.type = type;
        this.entity = entity;
        this.holder = holder;
    }
}
