/* Stand-in for the game's GhastEntity (the host); only the members this project calls. */
package unnamed;

public class GhastEntity extends LivingEntity implements Monster {
    public GhastEntity(World world) {
        super(world);
    }
}
