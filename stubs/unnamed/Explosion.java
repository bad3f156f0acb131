/* Stand-in for the game's Explosion (the host); only the members this project calls. */
package unnamed;

public class Explosion {
    public final Entity exploder;
    public final double x, y, z;
    public final float strength;
    public final boolean flaming;

    public Explosion(Entity exploder, double x, double y, double z, float strength, boolean flaming) {
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.strength = strength;
        this.flaming = flaming;
    }
}
