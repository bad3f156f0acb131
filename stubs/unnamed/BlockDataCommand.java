/* Stand-in for the game's BlockDataCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class BlockDataCommand extends CommandBase {

    @Override
    public String getName() {
        return "blockdata";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.blockdata.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
