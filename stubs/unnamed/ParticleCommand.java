/* Stand-in for the game's ParticleCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class ParticleCommand extends CommandBase {

    @Override
    public String getName() {
        return "particle";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.particle.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
