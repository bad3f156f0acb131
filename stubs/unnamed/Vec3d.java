/* Stand-in for the game's Vec3d (the host); only the members this project calls. */
package unnamed;

public class Vec3d {
    public final double x, y, z;

    public Vec3d(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
