/* Stand-in for the game's entity model base (the host); only the members this project calls. Drawing does nothing; draws are counted. */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Model {
    public boolean isChild;
    public final List<ModelPart> boxList = new ArrayList<ModelPart>();
    /** How many times this model was drawn. */
    public int renderCount;

    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        ++renderCount;
    }

    /** Takes over the pose of another model. */
    public void setModelAttributes(Model model) {
        this.isChild = model.isChild;
    }

    public ModelPart getRandomModelPart(Random random) {
        return boxList.get(random.nextInt(boxList.size()));
    }

    protected ModelPart addPart(float minX, float minY, float minZ, int width, int height, int depth) {
        ModelPart part = new ModelPart();
        part.addBox(minX, minY, minZ, width, height, depth);
        boxList.add(part);
        return part;
    }
}
