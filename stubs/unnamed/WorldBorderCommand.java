/* Stand-in for the game's WorldBorderCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class WorldBorderCommand extends CommandBase {

    @Override
    public String getName() {
        return "worldborder";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.worldborder.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
