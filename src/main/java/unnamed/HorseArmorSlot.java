/*
 * Horse armour slot that accepts horse armour only when the entity is a horse; for other kinds
 * isActive is false, marking the slot inactive.
 */
package unnamed;

class HorseArmorSlot extends ContainerSlot {
    final HorseEntity horse;
    final HorseInventoryContainer container;

    HorseArmorSlot(HorseInventoryContainer containerhorse, SlotContainer iinventory, int i, int j, int k,
                   HorseEntity entityhorseabstract) {
        super(iinventory, i, j, k);
        container = containerhorse;
        horse = entityhorseabstract;
    }

    @Override
    public boolean mayPlace(ItemStack itemstack) {
        return super.mayPlace(itemstack) && horse.isHorse()
                && HorseEntity.isHorseArmor(itemstack.getItem());
    }

    @Override
    public boolean isActive() {
        return horse.isHorse();
    }
}
