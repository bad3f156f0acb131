/* Stand-in for the game's EmoteCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class EmoteCommand extends CommandBase {

    @Override
    public String getName() {
        return "emote";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.emote.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
