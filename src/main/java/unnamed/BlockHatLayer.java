/*
 * Draws three red mushroom blocks on an adult mooshroom that is not invisible: two on the body and
 * one following the head part. Nested matrix pushes give each mushroom its own offset and turn,
 * and the cull settings changed at the start are set back at the end.
 */
package unnamed;

public class BlockHatLayer implements LayerRenderer<MushroomCow> {

  private final MooshroomRenderer renderer;

  public BlockHatLayer(MooshroomRenderer renderer) {
    this.renderer = renderer;
  }

  @Override
  public void render(MushroomCow entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    if (entity.isChild() || entity.isInvisible())
      return;

    BlockRendererDispatcher renderer = Game.getInstance().getBlockRendererDispatcher();

    this.renderer.bindTexture(TextureMap.blocksTexture);
    GlStateManager.disableCull();

    // The cull face is switched here and set back, with culling re-enabled, at the end.
    GlStateManager.cullFace(1028);

    GlStateManager.pushMatrix();
    // y is flipped, and both body mushrooms share this offset and 42 degree turn; each inner push
    // places one of them.
    GlStateManager.scale(1, -1, 1);
    GlStateManager.translate(0.2F, 0.35F, 0.5F);
    GlStateManager.rotate(42, 0, 1, 0);
    GlStateManager.pushMatrix();
    GlStateManager.translate(-0.5F, -0.5F, 0.5F);

    renderer.renderBlockBrightness(Blocks.redMushroom.getDefaultState(), 1);

    GlStateManager.popMatrix();
    GlStateManager.pushMatrix();
    GlStateManager.translate(0.1F, 0, -0.6F);
    GlStateManager.rotate(42, 0, 1, 0);
    GlStateManager.translate(-0.5F, -0.5F, 0.5F);

    renderer.renderBlockBrightness(Blocks.redMushroom.getDefaultState(), 1);

    GlStateManager.popMatrix();
    GlStateManager.popMatrix();
    GlStateManager.pushMatrix();

    ((CowModel) this.renderer.getMainModel()).head.postRender(1 / 16f);

    // Follows the head part's transform applied just above: flipped, offset, and turned 12
    // degrees.
    GlStateManager.scale(1, -1, 1);
    GlStateManager.translate(0, 0.7F, -0.2F);
    GlStateManager.rotate(12, 0, 1, 0);
    // The -0.5 offsets centre the block on the chosen spot.
    GlStateManager.translate(-0.5F, -0.5F, 0.5F);

    renderer.renderBlockBrightness(Blocks.redMushroom.getDefaultState(), 1);

    GlStateManager.popMatrix();
    GlStateManager.cullFace(1029);
    GlStateManager.enableCull();
  }

  @Override
  public boolean hasCustomPass() {
    return true;
  }
}
