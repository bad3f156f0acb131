/* Stand-in for the game's OpCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class OpCommand extends CommandBase {

    @Override
    public String getName() {
        return "op";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.op.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
