/* Stand-in for the game's EntityMinecart (the host); only the members this project calls. */
package unnamed;

public class EntityMinecart extends Entity {
    public MinecartType minecartType = MinecartType.RIDEABLE;

    public MinecartType getMinecartType() {
        return minecartType;
    }

    public EntityMinecart(World world) {
        super(world);
    }
}
