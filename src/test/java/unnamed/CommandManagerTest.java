/*
 * Builds small servers, each with one fresh world and a command manager, and checks how a
 * command's outcome depends on who sends it and on the kind of server. On a dedicated server the
 * console can run stop, which halts the server; a gray admin line reaches operators only, and only
 * when notifyServerAdmins is set. A sender below the required level gets a permission message and
 * the server keeps running. A non-dedicated server registers publishlocalserver but not stop. A
 * sign's click events run as the reading player, at the sign's position.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import org.junit.Test;

public class CommandManagerTest {

    /**
     * The profile gets a random UUID; operator status is granted through the profile, after the
     * player has been added to the list.
     */
    private static ServerPlayerEntity player(GameServer server, String name, boolean operator) {
        GameProfile profile = new GameProfile(UUID.randomUUID(), name);
        ServerPlayerEntity player = new ServerPlayerEntity(server.worlds[0], profile);
        server.getPlayerList().addPlayer(player);
        if (operator) {
            server.getPlayerList().addOp(profile);
        }
        return player;
    }

    /**
     * Replaces the worlds with one fresh world, which the player helper uses as worlds[0].
     */
    private static GameServer server(boolean dedicated) {
        GameServer server = new GameServer(dedicated);
        server.worlds = new World[] {new World()};
        server.setCommandManager(new CommandManager());
        return server;
    }

    @Test
    public void consoleStopsTheServerAndOperatorsAreTold() {
        GameServer server = server(true);
        server.notifyServerAdmins = true;
        ServerPlayerEntity operator = player(server, "Op", true);
        ServerPlayerEntity guest = player(server, "Guest", false);

        // The leading slash is accepted; the result 1 is the success count, while the next test
        // sends stop without a slash.
        assertEquals(1, server.getCommandManager().executeCommand(server, "/stop"));

        assertFalse(server.isServerRunning());
        assertEquals(1, operator.receivedMessages.size());
        TextComponentTranslation told = (TextComponentTranslation) operator.receivedMessages.get(0);
        assertEquals("chat.type.admin", told.getKey());
        assertEquals(TextFormatting.GRAY, told.getStyle().getColor());
        assertTrue(guest.receivedMessages.isEmpty());
        // The console itself, as the sender, is told that the stop has started.
        assertEquals("commands.stop.start", ((TextComponentTranslation) server.receivedMessages.get(0)).getKey());
    }

    @Test
    public void consoleReachesOperatorsOnlyWhenTheServerSettingIsOn() {
        GameServer server = server(true);
        ServerPlayerEntity operator = player(server, "Op", true);
        // notifyServerAdmins is left unset here, and the operator is expected to receive nothing.
        server.getCommandManager().executeCommand(server, "stop");
        assertFalse(server.isServerRunning());
        assertTrue(operator.receivedMessages.isEmpty());
    }

    @Test
    public void aSenderWithoutPermissionCannotStop() {
        GameServer server = server(true);
        final java.util.List<ITextComponent> told = new java.util.ArrayList<ITextComponent>();
        // canUseCommand allows only required levels up to 2, and stop is refused here, so stop
        // asks for more than level 2.
        ICommandSender sender = new FixedLevelSender(told, 2);
        // A refused command returns 0 and sends the sender the permission message instead of
        // running.
        assertEquals(0, server.getCommandManager().executeCommand(sender, "stop"));
        assertTrue(server.isServerRunning());
        assertEquals("commands.generic.permission", ((TextComponentTranslation) told.get(0)).getKey());
    }

    @Test
    public void stopIsOnlyOnADedicatedServer() {
        GameServer server = server(false);
        assertEquals(0, server.getCommandManager().executeCommand(server, "stop"));
        assertTrue(server.isServerRunning());
        // The command map is keyed by name, so the dedicated flag decides whether stop is
        // registered at all.
        assertFalse(server.getCommandManager().getCommands().containsKey("stop"));
        assertTrue(server.getCommandManager().getCommands().containsKey("publishlocalserver"));
    }

    @Test
    public void signRunsItsCommandsAsThePlayerWithLevelTwo() {
        GameServer server = server(true);
        final java.util.List<ICommandSender> ranBy = new java.util.ArrayList<ICommandSender>();
        // A level-2 command that records each sender it runs for, to show who the sign runs its
        // commands as.
        server.getCommandManager().registerCommand(new CommandBase() {
            @Override
            public int getRequiredPermissionLevel() {
                return 2;
            }

            @Override
            public String getName() {
                return "mark";
            }

            @Override
            public String getUsage(ICommandSender sender) {
                return "commands.mark.usage";
            }

            @Override
            public void execute(ICommandSender sender, String[] args) {
                ranBy.add(sender);
            }
        });
        // A plain player, not an operator, reads the sign.
        ServerPlayerEntity player = player(server, "Reader", false);
        SignTileEntity sign = new SignTileEntity();
        sign.setPos(new BlockPos(3, 70, 4));
        sign.messages[0].getStyle().setClickEvent(new ClickEvent(ClickEventAction.RUN_COMMAND, "/stop"));
        sign.messages[1].getStyle().setClickEvent(new ClickEvent(ClickEventAction.RUN_COMMAND, "/mark"));

        // Returns true although the stop on the first line was refused.
        assertTrue(sign.runClickEvents(player));

        assertEquals(1, ranBy.size());
        assertEquals("Reader", ranBy.get(0).getName());
        // The sender reports the sign's position, not the player's.
        assertEquals(new BlockPos(3, 70, 4), ranBy.get(0).getPos());
        assertTrue(server.isServerRunning());
        // the sign keeps the last command's result: mark ran
        assertEquals(Integer.valueOf(1), sign.getCommandBlockLogic().getResult(ClickInfo.SUCCESS_COUNT));
    }

    /** A sender with a fixed permission level that keeps what it is told. */
    private static class FixedLevelSender implements ICommandSender {
        /**
         * The caller's own list, so the test reads the messages straight from it.
         */
        private final java.util.List<ITextComponent> told;
        /**
         * The highest permission level this sender may use.
         */
        private final int level;

        FixedLevelSender(java.util.List<ITextComponent> told, int level) {
            this.told = told;
            this.level = level;
        }

        @Override
        public String getName() {
            return "Someone";
        }

        @Override
        public ITextComponent getDisplayName() {
            return new TextComponentString(getName());
        }

        @Override
        public void sendMessage(ITextComponent message) {
            told.add(message);
        }

        @Override
        public boolean canUseCommand(int level, String command) {
            // The parameter shadows the field: the required level is compared with the fixed
            // level.
            return level <= this.level;
        }

        @Override
        public BlockPos getPos() {
            return BlockPos.ORIGIN;
        }

        @Override
        public Vec3d getPosVec() {
            return new Vec3d(0.0D, 0.0D, 0.0D);
        }

        @Override
        public World getWorld() {
            return null;
        }

        @Override
        public Entity getEntity() {
            return null;
        }

        @Override
        public boolean isRemote() {
            return false;
        }

        @Override
        public void dispatchEvent(ClickInfo info, int id) {
        }
    }
}
