/* Stand-in for the game's SetPlayerTimeoutCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class SetPlayerTimeoutCommand extends CommandBase {

    @Override
    public String getName() {
        return "setplayertimeout";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.setplayertimeout.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
