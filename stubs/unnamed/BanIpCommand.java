/* Stand-in for the game's BanIpCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class BanIpCommand extends CommandBase {

    @Override
    public String getName() {
        return "banip";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.banip.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
