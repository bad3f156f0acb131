/* Stand-in for the game's SpreadPlayersCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class SpreadPlayersCommand extends CommandBase {

    @Override
    public String getName() {
        return "spreadplayers";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.spreadplayers.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
