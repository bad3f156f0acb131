/* Stand-in for the game's GiveCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class GiveCommand extends CommandBase {

    @Override
    public String getName() {
        return "give";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.give.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
