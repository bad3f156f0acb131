/* Stand-in for the game's OpenDoorGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class OpenDoorGoal extends Goal {
    protected final LivingEntity entity;

    public OpenDoorGoal(LivingEntity entity, boolean closeDoor) {
        this.entity = entity;
    }
}
