/* Stand-in for the game's SaveAllCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class SaveAllCommand extends CommandBase {

    @Override
    public String getName() {
        return "saveall";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.saveall.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
