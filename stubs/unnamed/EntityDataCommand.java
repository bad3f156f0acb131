/* Stand-in for the game's EntityDataCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class EntityDataCommand extends CommandBase {

    @Override
    public String getName() {
        return "entitydata";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.entitydata.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
