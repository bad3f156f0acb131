/*
 * Armor layer for biped armor models. It uses an inner model at 0.5 and an outer model at 1.0, and
 * for each armor part it hides every piece and then shows only the pieces that part covers.
 */
package unnamed;

public class BipedArmorLayer extends ArmorLayer<ArmorModel> {

  public BipedArmorLayer(LivingRenderer<?> manager) {
    super(manager);
  }

  @Override
  protected void initArmor() {
    this.innerModel = new ArmorModel(0.5f);
    this.outerModel = new ArmorModel(1f);
  }

  @Override
  protected void setVisibleParts(ArmorModel model, int part) {
    // Hiding everything first keeps pieces from a previous part from staying visible, and a part
    // number outside 1 to 4 leaves the whole model hidden.
    this.resetVisibility(model);

    switch (part) {
      // Parts 1 and 2 both show the legs; part 2 also shows the body.
      case 1:
        model.rightLeg.showModel = true;
        model.leftLeg.showModel = true;
        break;
      case 2:
        model.body.showModel = true;
        model.rightLeg.showModel = true;
        model.leftLeg.showModel = true;
        break;
      case 3:
        model.body.showModel = true;
        model.rightArm.showModel = true;
        model.leftArm.showModel = true;
        break;
      case 4:
        model.head.showModel = true;
        model.headwear.showModel = true;
        break;
    }
  }

  protected void resetVisibility(ArmorModel model) {
    model.setVisible(false);
  }
}
