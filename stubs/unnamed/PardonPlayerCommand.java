/* Stand-in for the game's PardonPlayerCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class PardonPlayerCommand extends CommandBase {

    @Override
    public String getName() {
        return "pardonplayer";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.pardonplayer.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
