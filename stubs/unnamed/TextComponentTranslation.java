/* Stand-in for the game's TextComponentTranslation (the host); only the members this project calls.
   The stand-in has no language table: its text is the key followed by its arguments. */
package unnamed;

public class TextComponentTranslation extends TextComponent {

    private final String key;
    private final Object[] formatArgs;

    public TextComponentTranslation(String key, Object... formatArgs) {
        this.key = key;
        this.formatArgs = formatArgs;
    }

    public String getKey() {
        return this.key;
    }

    public Object[] getFormatArgs() {
        return this.formatArgs;
    }

    @Override
    public String getUnformattedComponentText() {
        StringBuilder builder = new StringBuilder(this.key);
        for (int i = 0; i < this.formatArgs.length; ++i) {
            Object arg = this.formatArgs[i];
            builder.append(i == 0 ? " [" : ", ");
            builder.append(arg instanceof ITextComponent ? ((ITextComponent)arg).getUnformattedText() : String.valueOf(arg));
        }
        if (this.formatArgs.length > 0) {
            builder.append(']');
        }
        return builder.toString();
    }
}
