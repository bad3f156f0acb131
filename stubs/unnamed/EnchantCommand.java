/* Stand-in for the game's EnchantCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class EnchantCommand extends CommandBase {

    @Override
    public String getName() {
        return "enchant";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.enchant.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
