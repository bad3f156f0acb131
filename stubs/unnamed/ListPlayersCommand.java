/* Stand-in for the game's ListPlayersCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class ListPlayersCommand extends CommandBase {

    @Override
    public String getName() {
        return "listplayers";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.listplayers.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
