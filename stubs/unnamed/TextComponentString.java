/* Stand-in for the game's TextComponentString (the host); only the members this project calls. */
package unnamed;

public class TextComponentString extends TextComponent {

    private final String text;

    public TextComponentString(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public String getUnformattedComponentText() {
        return this.text;
    }
}
