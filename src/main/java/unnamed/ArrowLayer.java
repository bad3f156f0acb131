/*
 * Draws one arrow for each arrow stuck in a living entity. Each arrow sits at a random point
 * inside a random cube of a random model part and is angled by that point's offset from the cube's
 * centre. A Random seeded with the entity ID makes the same picks on every frame, so the arrows
 * stay in place. A single arrow entity is reused and re-aimed for each draw.
 */
package unnamed;

import java.util.Random;

public class ArrowLayer implements LayerRenderer<LivingEntity> {

  private final LivingRenderer manager;

  public ArrowLayer(LivingRenderer manager) {
    this.manager = manager;
  }

  @Override
  public void render(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    int arrowCount = entity.getArrowCount();

    if (arrowCount <= 0)
      return;

    Entity faker = new Arrow(entity.world, entity.posX, entity.posY, entity.posZ);

    // The draw order per arrow (part, then cube, then three floats) fixes where each arrow lands,
    // so reordering these calls moves every arrow.
    Random random = new Random(entity.getEntityId());

    RenderHelper.disableStandardItemLighting();

    for (int i1 = 0; i1 < arrowCount; ++i1) {
      GlStateManager.pushMatrix();

      ModelPart part = manager.getMainModel().getRandomModelPart(random);

      ModelBox cube = (ModelBox) part.cubeList.get(random.nextInt(part.cubeList.size()));
      part.postRender(1f / 16f);

      float f4 = random.nextFloat();
      float f5 = random.nextFloat();
      float f6 = random.nextFloat();

      GlStateManager.translate((cube.minX + (cube.maxX - cube.minX) * f4) / 16.0F, (cube.minY + (cube.maxY - cube.minY) * f5) / 16.0F, (cube.minZ + (cube.maxZ - cube.minZ) * f6) / 16.0F);

      // Maps each fraction from [0, 1] to [-1, 1] and the lines below negate it: for example, 0.75
      // becomes 0.5 and then -0.5.
      float f7 = f4 * 2.0F - 1.0F;
      float f8 = f5 * 2.0F - 1.0F;
      float f9 = f6 * 2.0F - 1.0F;

      f7 *= -1.0F;
      f8 *= -1.0F;
      f9 *= -1.0F;

      // point the arrow back toward the chosen spot on the box
      float f10 = MathHelper.sqrt(f7 * f7 + f9 * f9);
      // Both the previous and the current angles are set so that the partialTicks interpolation in
      // the renderer cannot blend in the angle of the arrow drawn before.
      faker.prevRotationYaw = faker.rotationYaw = (float) (Math.atan2(f7, f9) * 180.0D / (double) (float) Math.PI);
      faker.prevRotationPitch = faker.rotationPitch = (float) (Math.atan2(f8, f10) * 180.0D / (double) (float) Math.PI);

      manager.getRenderManager().renderEntity(faker, 0, 0, 0, 0, partialTicks);

      GlStateManager.popMatrix();
    }

    RenderHelper.enableStandardItemLighting();
  }

  @Override
  public boolean hasCustomPass() {
    return false;
  }
}
