/* Stand-in for the game's EntityIronGolem (the host); only the members this project calls. */
package unnamed;

public class EntityIronGolem extends LivingEntity {
    private boolean playerCreated;

    public EntityIronGolem(World world) {
        super(world);
    }

    public void setPlayerCreated(boolean playerCreated) {
        this.playerCreated = playerCreated;
    }

    public boolean isPlayerCreated() {
        return playerCreated;
    }
}
