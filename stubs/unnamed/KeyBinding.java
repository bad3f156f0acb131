/* Stand-in for the game's KeyBinding (the host); only the members this project calls. */
package unnamed;

public class KeyBinding
{
    public final String description;
    public int keyCode;
    /** Set by the host's input handling while the bound key is held. */
    public boolean pressed;

    public KeyBinding(String description, int keyCode)
    {
        this.description = description;
        this.keyCode = keyCode;
    }

    public boolean isKeyDown()
    {
        return this.pressed;
    }

    public int getKeyCode()
    {
        return this.keyCode;
    }
}
