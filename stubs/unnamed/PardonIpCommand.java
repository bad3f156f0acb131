/* Stand-in for the game's PardonIpCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class PardonIpCommand extends CommandBase {

    @Override
    public String getName() {
        return "pardonip";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.pardonip.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
