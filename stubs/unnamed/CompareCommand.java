/* Stand-in for the game's CompareCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class CompareCommand extends CommandBase {

    @Override
    public String getName() {
        return "compare";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.compare.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
