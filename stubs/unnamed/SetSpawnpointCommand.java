/* Stand-in for the game's SetSpawnpointCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class SetSpawnpointCommand extends CommandBase {

    @Override
    public String getName() {
        return "setspawnpoint";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.setspawnpoint.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
