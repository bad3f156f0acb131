/* Stand-in for the game's EntityEquipmentPacket (the host); only the members this project calls. */
package unnamed;

public class EntityEquipmentPacket extends ObjectPacket {
    public final int entityId, slot;
    public final ItemStack stack;

    public EntityEquipmentPacket(int entityId, int slot, ItemStack stack) {
        this.entityId = entityId;
        this.slot = slot;
        this.stack = stack;
    }
}
