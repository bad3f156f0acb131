/* Stand-in for the game's ReplaceItemCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class ReplaceItemCommand extends CommandBase {

    @Override
    public String getName() {
        return "replaceitem";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.replaceitem.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
