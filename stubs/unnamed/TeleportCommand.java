/* Stand-in for the game's TeleportCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class TeleportCommand extends CommandBase {

    @Override
    public String getName() {
        return "teleport";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.teleport.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
