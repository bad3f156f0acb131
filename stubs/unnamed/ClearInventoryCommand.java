/* Stand-in for the game's ClearInventoryCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class ClearInventoryCommand extends CommandBase {

    @Override
    public String getName() {
        return "clearinventory";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.clearinventory.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
