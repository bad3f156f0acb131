/*
 * Carries a player's ability state: four booleans packed into one byte as bits 1, 2, 4 and 8,
 * followed by fly speed and walk speed as floats. The constructor snapshots a PlayerAbilities
 * object through the setters. read and write keep the byte-then-floats order.
 */
package unnamed;

public class PlayerAbilitiesPacket implements Packet<PacketHandler> {

    private boolean invulnerable;
    private boolean flying;
    private boolean allowFlying;
    private boolean creativeMode;
    private float flySpeed;
    private float walkSpeed;

    public PlayerAbilitiesPacket() {
    }

    public PlayerAbilitiesPacket(PlayerAbilities abilities) {
        this.setInvulnerable(abilities.invulnerable);
        this.setFlying(abilities.flying);
        this.setAllowFlying(abilities.allowFlying);
        this.setCreativeMode(abilities.creativeMode);
        this.setFlySpeed(abilities.getFlySpeed());
        this.setWalkSpeed(abilities.getWalkSpeed());
    }

    @Override
    public void read(PacketBuffer buf) {
        // All four bits sit below the sign bit, so testing with > 0 reads each bit correctly. A
        // byte of 9 means invulnerable and creative mode, with flying off and not allowed.
        byte b0 = buf.readByte();
        this.setInvulnerable((b0 & 1) > 0);
        this.setFlying((b0 & 2) > 0);
        this.setAllowFlying((b0 & 4) > 0);
        this.setCreativeMode((b0 & 8) > 0);
        this.setFlySpeed(buf.readFloat());
        this.setWalkSpeed(buf.readFloat());
    }

    @Override
    public void write(PacketBuffer buf) {
        // Builds the same layout read expects; for example, flying with flying allowed gives 2 | 4
        // = 6.
        byte b0 = 0;
        if(this.isInvulnerable()) {
            b0 = (byte)(b0 | 1);
        }

        if(this.isFlying()) {
            b0 = (byte)(b0 | 2);
        }

        if(this.isAllowFlying()) {
            b0 = (byte)(b0 | 4);
        }

        if(this.isCreativeMode()) {
            b0 = (byte)(b0 | 8);
        }

        buf.writeByte(b0);
        // The speeds are written from the fields directly, in the same order read passes them to
        // the setters.
        buf.writeFloat(this.flySpeed);
        buf.writeFloat(this.walkSpeed);
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean isFlying() {
        return flying;
    }

    public void setFlying(boolean flying) {
        this.flying = flying;
    }

    public boolean isAllowFlying() {
        return allowFlying;
    }

    public void setAllowFlying(boolean allowFlying) {
        this.allowFlying = allowFlying;
    }

    public boolean isCreativeMode() {
        return creativeMode;
    }

    public void setCreativeMode(boolean creativeMode) {
        this.creativeMode = creativeMode;
    }

    public float getFlySpeed() {
        return flySpeed;
    }

    public void setFlySpeed(float flySpeed) {
        this.flySpeed = flySpeed;
    }

    public float getWalkSpeed() {
        return walkSpeed;
    }

    public void setWalkSpeed(float walkSpeed) {
        this.walkSpeed = walkSpeed;
    }
}
