/* Stand-in for the game's ITextComponent (the host); only the members this project calls. */
package unnamed;

import java.util.List;

public interface ITextComponent {

    Style getStyle();

    ITextComponent setStyle(Style style);

    ITextComponent appendSibling(ITextComponent sibling);

    List<ITextComponent> getSiblings();

    /** The text of this component alone, without its siblings. */
    String getUnformattedComponentText();

    /** The text of this component followed by the text of its siblings. */
    String getUnformattedText();
}
