/* Stand-in for the game's text component processor (the host); only the members this project calls.
   The stand-in's components carry no selectors or scores, so processing copies the text and style of
   the component and processes its siblings. */
package unnamed;

public class TextComponentProcessor {

    public static ITextComponent processComponent(ICommandSender sender, ITextComponent component, Entity entity) throws CommandException {
        ITextComponent result;
        if (component instanceof TextComponentTranslation) {
            TextComponentTranslation translation = (TextComponentTranslation)component;
            Object[] args = translation.getFormatArgs().clone();
            for (int i = 0; i < args.length; ++i) {
                if (args[i] instanceof ITextComponent) {
                    args[i] = processComponent(sender, (ITextComponent)args[i], entity);
                }
            }
            result = new TextComponentTranslation(translation.getKey(), args);
        } else {
            result = new TextComponentString(component.getUnformattedComponentText());
        }
        result.setStyle(component.getStyle());
        for (ITextComponent sibling : component.getSiblings()) {
            result.appendSibling(processComponent(sender, sibling, entity));
        }
        return result;
    }
}
