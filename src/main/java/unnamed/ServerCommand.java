/*
 * Describes a command a sender can run: its name and aliases, a usage string, a permission check,
 * execution with the argument array, tab completion against a block position, and a test for which
 * argument holds a username. It extends Comparable so commands can be ordered, with the comparison
 * left to each implementation.
 */
package unnamed;

import java.util.List;

public interface ServerCommand extends Comparable<ServerCommand>
{
    /**
     * Gets the command's name.
     */
    String getName();

    /**
     * Gets the usage string for the command.
     */
    String getUsage(ICommandSender sender);

    /**
     * Gets an alternative list of the command's name.
     *  
     * @return A list of aliases
     */
    List<String> getAliases();

    /**
     * Callback when command is executed
     */
    void execute(ICommandSender sender, String[] args) throws CommandException;

    /**
     * Checks whether the sender has permission to use the command
     */
    boolean canExecute(ICommandSender sender);

    /**
     * This method returns the valid options for a command based on command arguments
     *  
     * @param sender command invoker object
     * @param args arguments typed in this command
     * @param pos target block pos
     */
    List<String> tabComplete(ICommandSender sender, String[] args, BlockPos pos);

    /**
     * Return whether the specified command parameter index is a username parameter.
     *  
     * @param args command arguments
     * @param index index of the command argument in question
     */
    boolean isUsernameIndex(String[] args, int index);
}
