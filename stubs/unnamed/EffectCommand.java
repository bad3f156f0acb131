/* Stand-in for the game's EffectCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class EffectCommand extends CommandBase {

    @Override
    public String getName() {
        return "effect";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.effect.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
