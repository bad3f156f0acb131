/* Stand-in for the game's Zombie (the host); only the members this project calls. */
package unnamed;

public class Zombie extends LivingEntity {
    public boolean villager;

    public Zombie(World world) {
        super(world);
    }

    public boolean isVillager() {
        return villager;
    }
}
