/* Stand-in for the game's TitleCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class TitleCommand extends CommandBase {

    @Override
    public String getName() {
        return "title";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.title.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
