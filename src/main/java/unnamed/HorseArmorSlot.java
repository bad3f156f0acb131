/*
 * Horse armour slot that accepts horse armour only when the entity is a horse; for other kinds
 * isActive is false, marking the slot inactive.
 */
package unnamed;

class HorseArmorSlot extends ContainerSlot {
    final HorseEntity horse;
    final HorseInventoryContainer container;

    HorseArmorSlot(HorseInventoryContainer container, SlotContainer inventory, int index, int x, int y,
                   HorseEntity horse) {
        super(inventory, index, x, y);
        this.container = container;
        this.horse = horse;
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
