/* Stand-in for the game's BlockRendererDispatcher (the host); only the members this project calls. Drawing does nothing; each block state drawn is recorded. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BlockRendererDispatcher {
    public final List<IBlockState> renderedStates = new ArrayList<IBlockState>();

    public void renderBlockBrightness(IBlockState state, float brightness) {
        renderedStates.add(state);
    }
}
