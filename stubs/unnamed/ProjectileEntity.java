/* Stand-in for the game's projectile interface (the host); only the members this project calls. */
package unnamed;

public interface ProjectileEntity {
    void shoot(double x, double y, double z, float velocity, float inaccuracy);
}
