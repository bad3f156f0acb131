/* Stand-in for the game's PlayerEntity (the host); only the members this project calls. */
package unnamed;

public abstract class PlayerEntity extends LivingEntity {
    public PlayerInventory inventory = new PlayerInventory(this);
    public int experienceLevel;
    public boolean sneaking;

    public PlayerEntity(World world) {
        super(world);
    }

    public ItemStack getHeldItemMainhand() {
        return inventory.getCurrentItem();
    }

    public boolean isSneaking() {
        return sneaking;
    }
}
