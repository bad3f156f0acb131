/* Stand-in for the game's LightningBolt (the host); only the members this project calls. */
package unnamed;

public class LightningBolt extends Entity {
    public LightningBolt(World world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }
}
