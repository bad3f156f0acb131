/* Stand-in for the game's remote console sender (the host); only the members this project calls. */
package unnamed;

public interface RemoteCommandSender extends ICommandSender {
}
