/* Stand-in for the game's ShowSeedCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class ShowSeedCommand extends CommandBase {

    @Override
    public String getName() {
        return "showseed";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.showseed.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
