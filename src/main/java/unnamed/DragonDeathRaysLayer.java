/*
 * Draws the dragon's death rays as fans from one centre, bright at the centre and clear at the
 * tips. The number of rays rises with death progress, and in the last fifth the rays grow and
 * fade. A Random with a fixed seed repeats the same ray directions on every frame. The GL state
 * changed here is restored after drawing.
 */
package unnamed;

import java.util.Random;

public class DragonDeathRaysLayer implements LayerRenderer<Dragon> {

  @Override
  public void render(Dragon entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    int i = entity.deathTicks;

    if (i <= 0)
      return;

    TessellatorHolder holder = TessellatorHolder.getInstance();
    Tessellator tessellator = holder.getTessellator();

    RenderHelper.disableStandardItemLighting();

    // Progress over 200 ticks. f4 stays 0 until f passes 0.8 and then runs to 1; for example, f of
    // 0.9 gives 0.5.
    float f = (i + partialTicks) / 200;
    float f4 = 0;

    if (f > 0.8F) {
      f4 = (f - 0.8F) / 0.2F;
    }

    Random random = new Random(432);
    GlStateManager.disableTexture2D();
    GlStateManager.shadeModel(7425);
    GlStateManager.enableBlend();
    GlStateManager.blendFunc(770, 1);
    GlStateManager.disableAlpha();
    GlStateManager.disableCull();
    GlStateManager.depthMask(false);
    GlStateManager.pushMatrix();
    GlStateManager.translate(0, -1, -2);

    // The ray count is (f + f squared) / 2 * 60: f of 0.5 gives 22.5, so 23 rays, and f of 1 gives
    // 60.
    for (int j = 0; j < (f + f * f) / 2 * 60; ++j) {
      // The matrix is not pushed per ray, so each ray turns further from the one before. The f *
      // 90 term spins the whole set as progress grows.
      GlStateManager.rotate(random.nextFloat() * 360, 1, 0, 0);
      GlStateManager.rotate(random.nextFloat() * 360, 0, 1, 0);
      GlStateManager.rotate(random.nextFloat() * 360, 0, 0, 1);
      GlStateManager.rotate(random.nextFloat() * 360, 1, 0, 0);
      GlStateManager.rotate(random.nextFloat() * 360, 0, 1, 0);
      GlStateManager.rotate(random.nextFloat() * 360 + f * 90, 0, 0, 1);

      // Length runs from 5 to 25 and width from 1 to 3, and both grow with f4 in the fade phase.
      float rayLength = random.nextFloat() * 20 + 5 + f4 * 10;
      float rayWidth = random.nextFloat() * 2 + 1 + f4 * 2;

      tessellator.begin(6, VertexFormats.positionColor);
      // The centre vertex's alpha falls as f4 rises. The outer vertices have alpha 0, and the last
      // one repeats the first outer point to close the fan.
      tessellator.pos(0, 0, 0).color(255, 255, 255, (int) (255 * (1 - f4))).endVertex();
      tessellator.pos(-0.866 * rayWidth, rayLength, -0.5F * rayWidth).color(255, 0, 255, 0).endVertex();
      tessellator.pos(0.866 * rayWidth, rayLength, -0.5F * rayWidth).color(255, 0, 255, 0).endVertex();
      tessellator.pos(0, rayLength, 1 * rayWidth).color(255, 0, 255, 0).endVertex();
      tessellator.pos(-0.866 * rayWidth, rayLength, -0.5F * rayWidth).color(255, 0, 255, 0).endVertex();
      holder.draw();
    }

    GlStateManager.popMatrix();
    GlStateManager.depthMask(true);
    GlStateManager.enableCull();
    GlStateManager.disableBlend();
    GlStateManager.shadeModel(7424);
    GlStateManager.color(1, 1, 1, 1);
    GlStateManager.enableTexture2D();
    GlStateManager.enableAlpha();

    RenderHelper.enableStandardItemLighting();
  }

  @Override
  public boolean hasCustomPass() {
    return false;
  }
}
