/* Stand-in for the game's WhitelistCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class WhitelistCommand extends CommandBase {

    @Override
    public String getName() {
        return "whitelist";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.whitelist.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
