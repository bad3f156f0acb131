/* Stand-in for the game's EntityPropertiesPacket (the host); only the members this project calls. */
package unnamed;

public class EntityPropertiesPacket extends ObjectPacket {
    public final int entityId;
    public final java.util.List<Object> attributes;

    public EntityPropertiesPacket(int entityId, java.util.Collection<?> attributes) {
        this.entityId = entityId;
        this.attributes = new java.util.ArrayList<Object>(attributes);
    }
}
