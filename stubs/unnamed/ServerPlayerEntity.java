/* Stand-in for the game's ServerPlayerEntity (the host); only the members this project calls. */
package unnamed;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayerEntity(World world) {
        super(world);
    }

    public ServerPlayerEntity(World world, com.mojang.authlib.GameProfile gameProfile) {
        super(world, gameProfile);
    }

    public GameServer server = GameServer.getServer();
    public NetworkHandler connection = new NetworkHandler();

    /** Sends the player's abilities to the client; the stand-in has no client to send to. */
    public void onSleepingTick() {
    }
}
