/* Stand-in for the game's CloneCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class CloneCommand extends CommandBase {

    @Override
    public String getName() {
        return "clone";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.clone.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
