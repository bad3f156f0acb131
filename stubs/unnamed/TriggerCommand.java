/* Stand-in for the game's TriggerCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class TriggerCommand extends CommandBase {

    @Override
    public String getName() {
        return "trigger";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.trigger.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
