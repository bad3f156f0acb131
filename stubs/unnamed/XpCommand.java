/* Stand-in for the game's XpCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class XpCommand extends CommandBase {

    @Override
    public String getName() {
        return "xp";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.xp.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
