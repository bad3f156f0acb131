/* Stand-in for the game's Creeper (the host); only the members this project calls. */
package unnamed;

public class Creeper extends LivingEntity {
    /** Set when lightning charged it. */
    public boolean powered;

    public Creeper(World world) {
        super(world);
    }

    public boolean getPowered() {
        return powered;
    }
}
