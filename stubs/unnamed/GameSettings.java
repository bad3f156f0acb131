/* Stand-in for the game's GameSettings (the host); only the members this project calls. */
package unnamed;

/**
 * The instance initializer fills all nine hotbar bindings, named 1 to 9, with key codes 2 to 10.
 */
public class GameSettings
{
    public KeyBinding keyBindForward = new KeyBinding("key.forward", 17);
    public KeyBinding keyBindLeft = new KeyBinding("key.left", 30);
    public KeyBinding keyBindBack = new KeyBinding("key.back", 31);
    public KeyBinding keyBindRight = new KeyBinding("key.right", 32);
    public KeyBinding keyBindJump = new KeyBinding("key.jump", 57);
    public KeyBinding keyBindSneak = new KeyBinding("key.sneak", 42);
    public KeyBinding keyBindInventory = new KeyBinding("key.inventory", 18);
    public KeyBinding keyBindPickBlock = new KeyBinding("key.pickItem", -98);
    public KeyBinding keyBindDrop = new KeyBinding("key.drop", 16);
    public KeyBinding[] keyBindsHotbar = new KeyBinding[9];
    public boolean touchscreen;
    public KeyBinding searchKey = new KeyBinding("key.chat", 20);
    public boolean advancedItemTooltips;

    {
        for (int i = 0; i < 9; ++i) {
            keyBindsHotbar[i] = new KeyBinding("key.hotbar." + (i + 1), 2 + i);
        }
    }
}
