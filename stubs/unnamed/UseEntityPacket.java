/* Stand-in for the game's use entity packet (the host); only the members this project calls. */
package unnamed;

public class UseEntityPacket {

    public final int entityId;
    public final UseEntityAction action;
    public final Vec3d hitVec;

    public UseEntityPacket(Entity entity, UseEntityAction action) {
        this.entityId = entity.getEntityId();
        this.action = action;
        this.hitVec = null;
    }

    public UseEntityPacket(Entity entity, Vec3d hitVec) {
        this.entityId = entity.getEntityId();
        this.action = UseEntityAction.INTERACT_AT;
        this.hitVec = hitVec;
    }
}
