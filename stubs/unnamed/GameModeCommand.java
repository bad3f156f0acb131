/* Stand-in for the game's GameModeCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class GameModeCommand extends CommandBase {

    @Override
    public String getName() {
        return "gamemode";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.gamemode.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
