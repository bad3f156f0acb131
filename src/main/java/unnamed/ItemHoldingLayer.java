/*
 * Draws a living entity's held item at its arm, positioned from the main model's arm, so that
 * model must be an ArmorModel. It shrinks the item for child models, shows a fishing rod while a
 * player's bobber is out, and gives blocks of render type 2 their own pose. Sneaking shifts the
 * item, and the matrix push and pop keep these changes local.
 */
package unnamed;

public class ItemHoldingLayer implements LayerRenderer<LivingEntity> {

  private final LivingRenderer<?> renderer;

  public ItemHoldingLayer(LivingRenderer<?> renderer) {
    this.renderer = renderer;
  }

  @Override
  public void render(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    ItemStack stack = entity.getHeldItem();

    if (stack == null)
      return;

    GlStateManager.pushMatrix();

    // Child models hold the item at half scale, shifted by 10/16 and tipped by 20 degrees.
    if (((Model) this.renderer.getMainModel()).isChild) {
      float childScale = 0.5F;

      GlStateManager.translate(0, 10 / 16f, 0);
      GlStateManager.rotate(-20, -1, 0, 0);
      GlStateManager.scale(childScale, childScale, childScale);
    }

    ((ArmorModel) this.renderer.getMainModel()).postRenderArm(1 / 16f);

    GlStateManager.translate(-1 / 16f, 7 / 16f, 1 / 16f);

    // While the bobber exists, the drawn stack is a fishing rod of size 0 instead of the real held
    // stack.
    if (entity instanceof PlayerEntity && ((PlayerEntity) entity).fishingBobber != null)
      stack = new ItemStack(Items.FISHING_ROD, 0);

    Item item = stack.getItem();
    Game minecraft = Game.getInstance();

    // Blocks of render type 2 get their own offset, a tilt, and a 0.375 scale with x and y
    // mirrored.
    if (item instanceof ItemBlock && Block.getBlockFromItem(item).getRenderType() == 2) {
      GlStateManager.translate(0, 0.1875F, -5 / 16f);
      GlStateManager.rotate(20, 1, 0, 0);
      GlStateManager.rotate(45, 0, 1, 0);

      float blockScale = 0.375F;

      GlStateManager.scale(-blockScale, -blockScale, blockScale);
    }

    // Sneaking shifts the item by 13/64 on y.
    if (entity.isSneaking())
      GlStateManager.translate(0, 13 / 64f, 0);

    minecraft.getItemRenderer().renderItem(entity, stack, TransformType.THIRD_PERSON);
    GlStateManager.popMatrix();
  }

  @Override
  public boolean hasCustomPass() {
    return false;
  }
}
