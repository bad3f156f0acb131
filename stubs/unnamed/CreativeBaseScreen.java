/* Stand-in for the game's CreativeBaseScreen (the host); only the members this project calls. */
package unnamed;

/** A container screen that moves its window aside while status effects are listed beside it. */
public abstract class CreativeBaseScreen extends AbstractContainerScreen {
    public CreativeBaseScreen(Container container) {
        super(container);
    }

    /** The stand-in lists no status effects, so the window stays where initGui put it. */
    protected void repositionSearchField() {
    }
}
