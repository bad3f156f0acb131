/* Stand-in for the game's biped model (the host); only the members this project calls. */
package unnamed;

public class ArmorModel extends Model {
    public final float scale;
    public final ModelPart head = addPart(-4, -8, -4, 8, 8, 8);
    public final ModelPart headwear = addPart(-4, -8, -4, 8, 8, 8);
    public final ModelPart body = addPart(-4, 0, -2, 8, 12, 4);
    public final ModelPart rightArm = addPart(-3, -2, -2, 4, 12, 4);
    public final ModelPart leftArm = addPart(-1, -2, -2, 4, 12, 4);
    public final ModelPart rightLeg = addPart(-2, 0, -2, 4, 12, 4);
    public final ModelPart leftLeg = addPart(-2, 0, -2, 4, 12, 4);

    public ArmorModel(float scale) {
        // The boxes are built before this runs, so unlike the game's biped model none grows by
        // scale.
        this.scale = scale;
    }

    public void setVisible(boolean visible) {
        for (ModelPart part : boxList) {
            part.showModel = visible;
        }
    }

    public void postRenderArm(float scale) {
        rightArm.postRender(scale);
    }
}
