/* Stand-in for the game's GameRuleCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class GameRuleCommand extends CommandBase {

    @Override
    public String getName() {
        return "gamerule";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.gamerule.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
