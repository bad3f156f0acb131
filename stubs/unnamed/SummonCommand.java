/* Stand-in for the game's SummonCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class SummonCommand extends CommandBase {

    @Override
    public String getName() {
        return "summon";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.summon.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
