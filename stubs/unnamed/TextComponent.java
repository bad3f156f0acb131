/* Stand-in for the game's TextComponent (the host); only the members this project calls. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements ITextComponent {

    protected final List<ITextComponent> siblings = new ArrayList<ITextComponent>();
    private Style style;

    @Override
    public Style getStyle() {
        if (this.style == null) {
            this.style = new Style();
        }
        return this.style;
    }

    @Override
    public ITextComponent setStyle(Style style) {
        this.style = style;
        return this;
    }

    /**
     * Unlike the game's components, the sibling's style is not linked to this style as its parent,
     * so the sibling inherits nothing.
     */
    @Override
    public ITextComponent appendSibling(ITextComponent sibling) {
        this.siblings.add(sibling);
        return this;
    }

    @Override
    public List<ITextComponent> getSiblings() {
        return this.siblings;
    }

    @Override
    public String getUnformattedText() {
        StringBuilder builder = new StringBuilder(getUnformattedComponentText());
        for (ITextComponent sibling : this.siblings) {
            builder.append(sibling.getUnformattedText());
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return getUnformattedText();
    }
}
