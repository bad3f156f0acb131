/* Stand-in for the game's MushroomCow (the host); only the members this project calls. */
package unnamed;

public class MushroomCow extends LivingEntity {
    /** Below 0 while a calf. */
    public int growingAge;

    public MushroomCow(World world) {
        super(world);
        setSize(0.9F, 1.3F);
    }

    @Override
    public boolean isChild() {
        return growingAge < 0;
    }
}
