/* Stand-in for the game's DifficultyCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class DifficultyCommand extends CommandBase {

    @Override
    public String getName() {
        return "difficulty";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.difficulty.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
