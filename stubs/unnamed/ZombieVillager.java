/* Stand-in for the game's ZombieVillager (the host); only the members this project calls. */
package unnamed;

public class ZombieVillager extends Zombie {
    private boolean noAI;

    public ZombieVillager(World world) {
        super(world);
        villager = true;
    }

    public SpawnData onInitialSpawn(LocalDifficulty difficulty, SpawnData data) {
        return data;
    }

    public void setNoAI(boolean noAI) {
        this.noAI = noAI;
    }

    public boolean isAIDisabled() {
        return noAI;
    }
}
