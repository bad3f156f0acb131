/* Stand-in for the game's Dragon (the host); only the members this project calls. */
package unnamed;

public class Dragon extends LivingEntity {
    /** Ticks since it died; 0 while alive. */
    public int deathTicks;

    public Dragon(World world) {
        super(world);
        setSize(16.0F, 8.0F);
    }
}
