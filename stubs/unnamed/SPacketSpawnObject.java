/* Stand-in for the game's SPacketSpawnObject (the host); only the members this project calls. */
package unnamed;

public class SPacketSpawnObject extends ObjectPacket {
    public final int entityId;
    /** The kind of object, and the data the kind reads (a shooter id, a block state...). */
    public final int type, data;
    public int x, y, z;
    public int velocityX, velocityY, velocityZ;

    public SPacketSpawnObject(Entity entity, int type) {
        this(entity, type, 0);
    }

    public SPacketSpawnObject(Entity entity, int type, int data) {
        this.entityId = entity.getEntityId();
        this.type = type;
        this.data = data;
        this.x = MathHelper.floor(entity.posX * 32.0D);
        this.y = MathHelper.floor(entity.posY * 32.0D);
        this.z = MathHelper.floor(entity.posZ * 32.0D);
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setZ(int z) {
        this.z = z;
    }

    public void setVelocityX(int velocityX) {
        this.velocityX = velocityX;
    }

    public void setVelocityY(int velocityY) {
        this.velocityY = velocityY;
    }

    public void setVelocityZ(int velocityZ) {
        this.velocityZ = velocityZ;
    }
}
