/* Stand-in for the game's TellRawCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class TellRawCommand extends CommandBase {

    @Override
    public String getName() {
        return "tellraw";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.tellraw.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
