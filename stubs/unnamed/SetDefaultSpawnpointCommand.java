/* Stand-in for the game's SetDefaultSpawnpointCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class SetDefaultSpawnpointCommand extends CommandBase {

    @Override
    public String getName() {
        return "setdefaultspawnpoint";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.setdefaultspawnpoint.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
