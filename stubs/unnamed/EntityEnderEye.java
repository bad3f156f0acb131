/* Stand-in for the game's EntityEnderEye (the host); only the members this project calls. */
package unnamed;

public class EntityEnderEye extends Entity {

    public EntityEnderEye(World world) {
        super(world);
    }
}
