/* Stand-in for the game's command notifier registration (the host); only the members this project calls. */
package unnamed;

public class CommandRegistry {

    private static ICommandNotifier notifier;

    public static void register(ICommandNotifier commandNotifier) {
        notifier = commandNotifier;
    }

    public static ICommandNotifier getNotifier() {
        return notifier;
    }
}
