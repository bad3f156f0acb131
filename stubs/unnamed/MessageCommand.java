/* Stand-in for the game's MessageCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class MessageCommand extends CommandBase {

    @Override
    public String getName() {
        return "message";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.message.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
