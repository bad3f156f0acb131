/* Stand-in for the game's EntityTeleportPacket (the host); only the members this project calls. */
package unnamed;

public class EntityTeleportPacket extends ObjectPacket {
    public final int entityId, x, y, z;
    public final byte yaw, pitch;
    public final boolean onGround;

    public EntityTeleportPacket(int entityId, int x, int y, int z, byte yaw, byte pitch, boolean onGround) {
        this.entityId = entityId;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
    }
}
