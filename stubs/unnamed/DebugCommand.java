/* Stand-in for the game's DebugCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class DebugCommand extends CommandBase {

    @Override
    public String getName() {
        return "debug";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.debug.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
