/* Stand-in for the game's CommandHandler (the host); only the members this project calls. Commands are kept by name and alias. */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CommandHandler {

    private final Map<String, ServerCommand> commands = new HashMap<String, ServerCommand>();

    public ServerCommand registerCommand(ServerCommand command) {
        this.commands.put(command.getName(), command);
        for (String alias : command.getAliases()) {
            if (!this.commands.containsKey(alias)) {
                this.commands.put(alias, command);
            }
        }
        return command;
    }

    public Map<String, ServerCommand> getCommands() {
        return this.commands;
    }

    /**
     * Runs one command line, with or without a leading slash. Gives 1 when the command ran and 0 when
     * it is unknown, refused or failed; the sender is told why, and gets the result as its success count.
     */
    public int executeCommand(ICommandSender sender, String rawCommand) {
        int result = runCommand(sender, rawCommand);
        sender.dispatchEvent(ClickInfo.SUCCESS_COUNT, result);
        return result;
    }

    private int runCommand(ICommandSender sender, String rawCommand) {
        String line = rawCommand.trim();
        if (line.startsWith("/")) {
            line = line.substring(1);
        }
        String[] parts = line.split(" ");
        String[] args = Arrays.copyOfRange(parts, 1, parts.length);
        ServerCommand command = this.commands.get(parts[0]);
        if (command == null) {
            sender.sendMessage(new TextComponentTranslation("commands.generic.notFound"));
            return 0;
        }
        if (!command.canExecute(sender)) {
            sender.sendMessage(new TextComponentTranslation("commands.generic.permission"));
            return 0;
        }
        try {
            command.execute(sender, args);
            return 1;
        } catch (CommandException e) {
            sender.sendMessage(new TextComponentTranslation(e.getMessage(), e.getErrorObjects()));
            return 0;
        }
    }
}
