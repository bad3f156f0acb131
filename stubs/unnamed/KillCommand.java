/* Stand-in for the game's KillCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class KillCommand extends CommandBase {

    @Override
    public String getName() {
        return "kill";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.kill.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
