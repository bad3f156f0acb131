/* Stand-in for the game's WeatherCommand (the host); only the members this project calls. Running it does nothing. */
package unnamed;

public class WeatherCommand extends CommandBase {

    @Override
    public String getName() {
        return "weather";
    }

    @Override
    public String getUsage(ICommandSender sender) {
        return "commands.weather.usage";
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
    }
}
