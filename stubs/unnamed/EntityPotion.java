/* Stand-in for the game's EntityPotion (the host); only the members this project calls. */
package unnamed;

public class EntityPotion extends EntityThrowable {
    public final ItemStack potion;

    public int getPotionDamage() {
        return potion.getItemDamage();
    }

    public EntityPotion(World world, double x, double y, double z, ItemStack potion) {
        super(world, x, y, z);
        this.potion = potion;
    }
}
