/* Stand-in for the game's BreedableAnimal (the host); only the members this project calls. */
package unnamed;

public abstract class BreedableAnimal extends EntityAgeable implements Animal {
    private int inLove;
    private PlayerEntity lover;

    public BreedableAnimal(World world) {
        super(world);
    }

    /** In love for 600 ticks, for the player that fed it. */
    public void setInLove(PlayerEntity player) {
        inLove = 600;
        lover = player;
    }

    public boolean isInLove() {
        return inLove > 0;
    }

    public boolean isBreedingFood(ItemStack stack) {
        return false;
    }

    public boolean canMateWith(BreedableAnimal other) {
        return other != this && other.getClass() == getClass() && isInLove() && other.isInLove();
    }
}
