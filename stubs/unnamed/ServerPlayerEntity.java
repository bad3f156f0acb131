/* Stand-in for the game's ServerPlayerEntity (the host); only the members this project calls. */
package unnamed;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayerEntity(World world) {
        super(world);
    }

    public ServerPlayerEntity(World world, com.mojang.authlib.GameProfile gameProfile) {
        super(world, gameProfile);
    }
}
