/* Stand-in for the game's EntitySnowman (the host); only the members this project calls. */
package unnamed;

public class EntitySnowman extends LivingEntity {
    public EntitySnowman(World world) {
        super(world);
    }
}
