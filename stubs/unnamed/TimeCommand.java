/* Stand-in for the game's TimeCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class TimeCommand extends CommandBase {

    @Override
    public String getName() {
        return "time";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.time.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
