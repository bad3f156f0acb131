/* Stand-in for the game's ScoreboardCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class ScoreboardCommand extends CommandBase {

    @Override
    public String getName() {
        return "scoreboard";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.scoreboard.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
