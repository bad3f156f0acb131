/* Stand-in for the game's EntityArmorStand (the host); only the members this project calls. */
package unnamed;

public class EntityArmorStand extends Entity {

    public EntityArmorStand(World world) {
        super(world);
    }
}
