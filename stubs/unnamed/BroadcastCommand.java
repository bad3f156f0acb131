/* Stand-in for the game's BroadcastCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class BroadcastCommand extends CommandBase {

    @Override
    public String getName() {
        return "broadcast";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.broadcast.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
