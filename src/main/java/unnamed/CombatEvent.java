/*
 * Combat states sent by CombatEventPacket; only END_COMBAT and ENTITY_DIED carry extra fields.
 */
package unnamed;

public enum CombatEvent {

    ENTER_COMBAT,
    END_COMBAT,
    ENTITY_DIED;
}
