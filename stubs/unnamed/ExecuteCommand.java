/* Stand-in for the game's ExecuteCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class ExecuteCommand extends CommandBase {

    @Override
    public String getName() {
        return "execute";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.execute.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
