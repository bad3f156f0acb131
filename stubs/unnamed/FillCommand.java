/* Stand-in for the game's FillCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class FillCommand extends CommandBase {

    @Override
    public String getName() {
        return "fill";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.fill.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
