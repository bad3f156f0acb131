/* Stand-in for the game's SaveOnCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class SaveOnCommand extends CommandBase {

    @Override
    public String getName() {
        return "saveon";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.saveon.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
