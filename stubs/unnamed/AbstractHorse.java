/* Stand-in for the game's horse base (the host); only the members this project calls. */
package unnamed;

public abstract class AbstractHorse extends LivingEntity {
    private boolean armor;

    public AbstractHorse(World world) {
        super(world);
    }

    public boolean hasArmor() {
        return armor;
    }

    public void setArmor(boolean armor) {
        this.armor = armor;
    }
}
