/* Stand-in for the game's TestForCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class TestForCommand extends CommandBase {

    @Override
    public String getName() {
        return "testfor";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.testfor.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
