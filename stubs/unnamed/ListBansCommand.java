/* Stand-in for the game's ListBansCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class ListBansCommand extends CommandBase {

    @Override
    public String getName() {
        return "listbans";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.listbans.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
