/* Stand-in for the game's HelpCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class HelpCommand extends CommandBase {

    @Override
    public String getName() {
        return "help";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.help.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
