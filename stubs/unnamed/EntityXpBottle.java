/* Stand-in for the game's EntityXpBottle (the host); only the members this project calls. */
package unnamed;

public class EntityXpBottle extends Entity {

    public EntityXpBottle(World world) {
        super(world);
    }
}
