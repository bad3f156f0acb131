/* Stand-in for the game's CommandBase (the host); only the members this project calls. A command needs permission level 4 unless it says otherwise. */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class CommandBase implements ServerCommand {

    public int getRequiredPermissionLevel() {
        return 4;
    }

    @Override
    public List<String> getAliases() {
        return Collections.<String>emptyList();
    }

    @Override
    public boolean canExecute(ICommandSender sender) {
        return sender.canUseCommand(getRequiredPermissionLevel(), getName());
    }

    @Override
    public List<String> tabComplete(ICommandSender sender, String[] args, BlockPos pos) {
        return null;
    }

    @Override
    public boolean isUsernameIndex(String[] args, int index) {
        return false;
    }

    @Override
    public int compareTo(ServerCommand other) {
        return getName().compareTo(other.getName());
    }

    /** Hands the message to the notifier registered with CommandRegistry, if any. */
    public static void notifyOperators(ICommandSender sender, ServerCommand command, String key, Object... args) {
        ICommandNotifier notifier = CommandRegistry.getNotifier();
        if (notifier != null) {
            notifier.notifyOperators(sender, command, 0, key, args);
        }
    }
}
