/* Stand-in for the game's server (the host); only the members this project calls. The last server built is the one getServer returns; what is sent to the server's console is kept in receivedMessages. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as a command sender that allows every command, stands at the origin, has no entity and
 * ignores dispatched events. Shutdown only clears a running flag, and the command manager stays
 * null until setCommandManager is called.
 */
public class GameServer implements ICommandSender {

    private static GameServer instance;

    /** The loaded worlds, or null before any is loaded. */
    public World[] worlds;
    public boolean notifyServerAdmins;
    public boolean notifyRemoteAdmins;
    public final List<ITextComponent> receivedMessages = new ArrayList<ITextComponent>();
    private final boolean dedicated;
    private final PlayerList playerList = new PlayerList();
    private boolean running = true;

    public GameServer(boolean dedicated) {
        this.dedicated = dedicated;
        instance = this;
    }

    public static GameServer getServer() {
        return instance;
    }

    public boolean isDedicatedServer() {
        return this.dedicated;
    }

    public PlayerList getPlayerList() {
        return this.playerList;
    }

    private final ProfileCache profileCache = new ProfileCache();
    private final SessionService sessionService = new SessionService();

    public ProfileCache getProfileCache() {
        return this.profileCache;
    }

    public SessionService getSessionService() {
        return this.sessionService;
    }

    private CommandHandler commandManager;

    public CommandHandler getCommandManager() {
        return this.commandManager;
    }

    public void setCommandManager(CommandHandler commandManager) {
        this.commandManager = commandManager;
    }

    public boolean notifyServerAdmins() {
        return this.notifyServerAdmins;
    }

    public boolean notifyRemoteAdmins() {
        return this.notifyRemoteAdmins;
    }

    public void initiateShutdown() {
        this.running = false;
    }

    public boolean isServerRunning() {
        return this.running;
    }

    @Override
    public String getName() {
        return "Server";
    }

    @Override
    public ITextComponent getDisplayName() {
        return new TextComponentString(getName());
    }

    @Override
    public void sendMessage(ITextComponent message) {
        this.receivedMessages.add(message);
    }

    @Override
    public boolean canUseCommand(int level, String command) {
        return true;
    }

    @Override
    public BlockPos getPos() {
        return new BlockPos(0, 0, 0);
    }

    @Override
    public Vec3d getPosVec() {
        return new Vec3d(0.0D, 0.0D, 0.0D);
    }

    @Override
    public World getWorld() {
        return this.worlds == null ? null : this.worlds[0];
    }

    @Override
    public Entity getEntity() {
        return null;
    }

    @Override
    public boolean isRemote() {
        return false;
    }

    @Override
    public void dispatchEvent(ClickInfo info, int id) {
    }
}
