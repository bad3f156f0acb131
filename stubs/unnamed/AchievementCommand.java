/* Stand-in for the game's AchievementCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class AchievementCommand extends CommandBase {

    @Override
    public String getName() {
        return "achievement";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.achievement.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
