/* Stand-in for the game's ICommandNotifier (the host); only the members this project calls. */
package unnamed;

public interface ICommandNotifier {

    void notifyOperators(ICommandSender sender, ServerCommand command, int flags, String key, Object... args);
}
