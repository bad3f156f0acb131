/* Stand-in for the game's PublishLocalServerCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class PublishLocalServerCommand extends CommandBase {

    @Override
    public String getName() {
        return "publishlocalserver";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.publishlocalserver.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
