/* Stand-in for the game's TestForBlockCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class TestForBlockCommand extends CommandBase {

    @Override
    public String getName() {
        return "testforblock";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.testforblock.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
