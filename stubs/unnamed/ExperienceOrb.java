/* Stand-in for the game's ExperienceOrb (the host); only the members this project calls. */
package unnamed;

public class ExperienceOrb extends Entity {
    public final int xpValue;

    /** The largest orb value, of the fixed sizes, that fits in xp. */
    public static int getXpSplit(int xp) {
        int[] sizes = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3};
        for (int size : sizes) {
            if (xp >= size) {
                return size;
            }
        }
        return 1;
    }

    public ExperienceOrb(World world, double x, double y, double z, int xpValue) {
        super(world);
        setPosition(x, y, z);
        this.xpValue = xpValue;
    }
}
