/* Stand-in for the game's SaveOffCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class SaveOffCommand extends CommandBase {

    @Override
    public String getName() {
        return "saveoff";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.saveoff.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
