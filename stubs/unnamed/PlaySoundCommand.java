/* Stand-in for the game's PlaySoundCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class PlaySoundCommand extends CommandBase {

    @Override
    public String getName() {
        return "playsound";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.playsound.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
