/* Stand-in for the game's DefaultGameModeCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class DefaultGameModeCommand extends CommandBase {

    @Override
    public String getName() {
        return "defaultgamemode";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.defaultgamemode.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
