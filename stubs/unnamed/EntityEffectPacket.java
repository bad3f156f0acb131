/* Stand-in for the game's EntityEffectPacket (the host); only the members this project calls. */
package unnamed;

public class EntityEffectPacket extends ObjectPacket {
    public final int entityId;
    public final PotionEffect effect;

    public EntityEffectPacket(int entityId, PotionEffect effect) {
        this.entityId = entityId;
        this.effect = effect;
    }
}
