/* Stand-in for the game's ExperienceOrb (the host); only the members this project calls. */
package unnamed;

public class ExperienceOrb extends Entity {
    public final int xpValue;

    public ExperienceOrb(World world, double x, double y, double z, int xpValue) {
        super(world);
        setPosition(x, y, z);
        this.xpValue = xpValue;
    }
}
