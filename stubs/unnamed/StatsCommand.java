/* Stand-in for the game's StatsCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class StatsCommand extends CommandBase {

    @Override
    public String getName() {
        return "stats";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.stats.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
