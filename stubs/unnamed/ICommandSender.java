/* Stand-in for the game's ICommandSender (the host); only the members this project calls. */
package unnamed;

public interface ICommandSender {

    String getName();

    ITextComponent getDisplayName();

    /** Receives a command's feedback. */
    void sendMessage(ITextComponent message);

    /** Whether the sender may run a command that needs the given permission level. */
    boolean canUseCommand(int level, String command);

    BlockPos getPos();

    Vec3d getPosVec();

    World getWorld();

    /** The entity behind the sender, or null. */
    Entity getEntity();

    boolean isRemote();

    /** Hands a command result of one kind to the sender's result statistics. */
    void dispatchEvent(ClickInfo info, int id);

    default boolean canSendCommandFeedback() {
        return true;
    }
}
