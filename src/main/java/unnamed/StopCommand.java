/*
 * The stop command: it tells operators when worlds are loaded, then asks the server to shut down.
 */
package unnamed;

public class StopCommand extends CommandBase {

  @Override
  public String getName() {
    return "stop";
  }

  @Override
  public String getUsage(ICommandSender sender) {
    return "commands.stop.usage";
  }

  @Override
  public void execute(ICommandSender sender, String[] args) {
    if (GameServer.getServer().worlds != null) {
      notifyOperators(sender, this, "commands.stop.start");
    }

    // Shutdown is requested even when no worlds are loaded.
    GameServer.getServer().initiateShutdown();
  }
}
