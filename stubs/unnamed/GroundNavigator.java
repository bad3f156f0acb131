/* Stand-in for the game's GroundNavigator (the host); only the members this project calls. */
package unnamed;

/**
 * Its setters only store the door and water flags.
 */
public class GroundNavigator extends PathNavigator {
    protected final LivingEntity entity;
    protected final World world;
    public boolean breakDoors;
    public boolean enterDoors;
    public boolean avoidsWater;

    public void setBreakDoors(boolean breakDoors) {
        this.breakDoors = breakDoors;
    }

    public void setEnterDoors(boolean enterDoors) {
        this.enterDoors = enterDoors;
    }

    public void setAvoidsWater(boolean avoidsWater) {
        this.avoidsWater = avoidsWater;
    }

    public GroundNavigator(LivingEntity entity, World world) {
        this.entity = entity;
        this.world = world;
    }
}
