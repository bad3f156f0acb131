/*
 * Reports a combat state change taken from one tracker. The event enum goes first and decides
 * which fields follow. END_COMBAT sends duration and killer, ENTITY_DIED sends the dead entity,
 * killer and death message, and ENTER_COMBAT sends nothing more.
 */
package unnamed;

public class CombatEventPacket implements Packet<PacketHandler> {

    public CombatEvent event;
    public int entityId;
    public int killerId;
    public int duration;
    public String deathMessage;

    public CombatEventPacket() {
    }

    public CombatEventPacket(CombatTracker tracker, CombatEvent event) {
        this.event = event;
        // The best attacker may be null, in which case killerId is stored as -1.
        LivingEntity attacker = tracker.getBestAttacker();
        switch(event) {
        case END_COMBAT:
            this.duration = tracker.getCombatDuration();
            this.killerId = attacker == null ? -1 : attacker.getEntityId();
            break;
        case ENTITY_DIED:
            this.entityId = tracker.getDeathEntity().getEntityId();
            this.killerId = attacker == null ? -1 : attacker.getEntityId();
            this.deathMessage = tracker.getLastDamageSource().getDeathMessage();
            break;
        default:
            break;
        }
    }

    @Override
    public void read(PacketBuffer buf) {
        this.event = buf.readEnum(CombatEvent.class);
        if(this.event == CombatEvent.END_COMBAT) {
            this.duration = buf.readVarInt();
            // killerId travels as a fixed four-byte int while the other ids use varints. read must
            // mirror write exactly.
            this.killerId = buf.readInt();
        } else if(this.event == CombatEvent.ENTITY_DIED) {
            this.entityId = buf.readVarInt();
            this.killerId = buf.readInt();
            // The death message is read with a limit of 32767 characters.
            this.deathMessage = buf.readString(32767);
        }
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeEnum(this.event);
        if(this.event == CombatEvent.END_COMBAT) {
            buf.writeVarInt(this.duration);
            buf.writeInt(this.killerId);
        } else if(this.event == CombatEvent.ENTITY_DIED) {
            buf.writeVarInt(this.entityId);
            buf.writeInt(this.killerId);
            buf.writeString(this.deathMessage);
        }
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }
}
