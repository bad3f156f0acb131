/* Stand-in for the game's SetBlockCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class SetBlockCommand extends CommandBase {

    @Override
    public String getName() {
        return "setblock";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.setblock.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
