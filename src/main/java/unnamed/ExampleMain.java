/*
 * The game's part of the start, and no more: boots the registries, builds the stand-in game with a
 * world and a player, starts the client, presses a module's key, runs game ticks and prints what
 * happened.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

public class ExampleMain {

    public static void main(String[] args) {
        GameBootstrap.init();
        System.out.println("dispenser behaviours registered: " + BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY.size());

        World world = new World();
        NetworkHandler connection = new NetworkHandler();
        connection.gameProfile = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes()), "Player");
        Game game = new Game(world, connection);
        Player player = game.getPlayer();
        player.setPosition(0.5, 64, 0.5);
        player.onGround = true;
        player.collided = true;
        System.out.println("player " + player.getDisplayNameString() + (player.getLocationCape() == null ? ", no cape found" : ", with cape"));

        Client client = Client.getInstance();
        System.out.println("modules: " + client.getModules().size() + ", menu entries: " + MenuEntry.getRegistry().size());
        Module scaffold = Module.getBlockScaffold();
        scaffold.setKeyBind(48);
        client.onKey(48);
        for (int tick = 0; tick < 20; tick++) {
            client.onTick();
        }
        for (Module module : client.getModules()) {
            System.out.println("  " + module.getName() + (module.isEnabled() ? " on" : " off"));
        }
        System.out.println("packets sent in 20 ticks: " + game.sentPackets.size());
    }
}
