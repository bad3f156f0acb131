/* Stand-in for the game's EntityBoat (the host); only the members this project calls. */
package unnamed;

public class EntityBoat extends Entity {
    public EntityBoat(World world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }
}
