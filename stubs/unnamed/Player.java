/* Stand-in for the game's client-side player (the host); only the members this project calls. */
package unnamed;

public class Player extends AbstractClientPlayer {
    /** The vertical motion a player standing still has each tick (gravity against the ground). */
    public static final double REST_MOTION_Y = -0.0784000015258789D;

    public boolean collided;
    public double restMotionY = REST_MOTION_Y;
    /** The position last sent to the server. */
    public double lastPosX, lastPosY, lastPosZ;
    /** The bot the client runs for this player, and its current target and path. */
    public Runnable botTask;
    public Location botTarget;
    public java.util.List<Location> botPath;

    public StatFileWriter statsManager;

    public StatFileWriter getStatsManager() {
        return statsManager;
    }

    /** A player with no profile name, so no cape is loaded for it. */
    public Player(World world) {
        super(world, new com.mojang.authlib.GameProfile(null, null));
    }

    /** The logged-in player, as the game's interaction manager creates it, with the connection's profile. */
    public Player(Game game, World world, NetworkHandler connection, StatFileWriter stats) {
        super(world, connection.getGameProfile());
        this.statsManager = stats;
    }

    /** True when the block at the player's feet is air (not in water, lava or a block). */
    public boolean isInAir() {
        return world.getBlockState(new BlockPos(posX, posY, posZ)).getBlock() == Blocks.AIR;
    }

    public void stop() {
        motionX = 0;
        motionY = 0;
        motionZ = 0;
    }

    public Location getLocation() {
        return new Location(posX, posY, posZ);
    }

    public void displayScreen(Screen screen) {
        Game.getInstance().displayGuiScreen(screen);
    }
}
