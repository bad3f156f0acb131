/* Stand-in for the game's EntityEnderPearl (the host); only the members this project calls. */
package unnamed;

public class EntityEnderPearl extends Entity {

    public EntityEnderPearl(World world) {
        super(world);
    }
}
