/* Stand-in for the game's BanPlayerCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class BanPlayerCommand extends CommandBase {

    @Override
    public String getName() {
        return "banplayer";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.banplayer.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
