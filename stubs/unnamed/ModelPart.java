/* Stand-in for the game's model part (the host); only the members this project calls. Drawing does nothing. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ModelPart {
    public boolean showModel = true;
    public final List<ModelBox> cubeList = new ArrayList<ModelBox>();

    public ModelPart addBox(float minX, float minY, float minZ, int width, int height, int depth) {
        cubeList.add(new ModelBox(minX, minY, minZ, minX + width, minY + height, minZ + depth));
        return this;
    }

    /** Applies this part's transform to the matrix; the stand-in draws nothing. */
    public void postRender(float scale) {}
}
