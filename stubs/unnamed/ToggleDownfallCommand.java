/* Stand-in for the game's ToggleDownfallCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class ToggleDownfallCommand extends CommandBase {

    @Override
    public String getName() {
        return "toggledownfall";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.toggledownfall.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
