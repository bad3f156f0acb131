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
    private final InteractionHandler interactionHandler = new InteractionHandler();
    /** Entities this player's client was told to drop. */
    public final java.util.List<Entity> removedFromTracking = new java.util.ArrayList<Entity>();

    public InteractionHandler getInteractionHandler() {
        return interactionHandler;
    }

    public void removeFromTracking(Entity entity) {
        removedFromTracking.add(entity);
    }

    /** Sends the player's abilities to the client; the stand-in has no client to send to. */
    public void onSleepingTick() {
    }

    /** Containers whose whole contents were resent to the client, in order. */
    public final java.util.List<Container> resentContainers = new java.util.ArrayList<Container>();

    public void sendContainerUpdate(Container container) {
        resentContainers.add(container);
    }
}
