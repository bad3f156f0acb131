/* Stand-in for the game's DeOpCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class DeOpCommand extends CommandBase {

    @Override
    public String getName() {
        return "deop";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.deop.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
