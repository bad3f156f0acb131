/* Stand-in for the game's KickCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class KickCommand extends CommandBase {

    @Override
    public String getName() {
        return "kick";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.kick.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
