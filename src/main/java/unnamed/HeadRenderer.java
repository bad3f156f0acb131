/*
 * Draws the item in a living entity's equipment slot 3 on its head, following the head model part.
 * Blocks are drawn through the item renderer; skulls go through the skull renderer with a player
 * profile read from the stack's tags. Sneaking, children and villager-shaped heads each shift or
 * scale the result, and the matrix push and pop keep these changes local.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

public class HeadRenderer implements LayerRenderer<LivingEntity> {

  private final ModelPart headModel;

  public HeadRenderer(ModelPart headModel) {
    this.headModel = headModel;
  }

  @Override
  public void render(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    ItemStack stack = entity.getEquipment(3);

    if (stack == null || stack.getItem() == null)
      return;

    Item item = stack.getItem();

    Game minecraft = Game.getInstance();
    GlStateManager.pushMatrix();

    if (entity.isSneaking())
      GlStateManager.translate(0, 0.2F, 0);

    // Villagers and zombie villagers get their own offsets below and skip the child shrink.
    boolean villager = entity instanceof Villager || entity instanceof Zombie && ((Zombie) entity).isVillager();

    if (!villager && entity.isChild()) {
      float f6 = 2;
      float f7 = 1.4F;

      // Children draw at 1.4 / 2 = 0.7 scale, shifted by 16 model units.
      GlStateManager.scale(f7 / f6, f7 / f6, f7 / f6);
      GlStateManager.translate(0, 16 * scale, 0);
    }

    headModel.postRender(1 / 16f);
    GlStateManager.color(1, 1, 1, 1);

    if (item instanceof ItemBlock) {
      float blockScale = 0.625F;

      GlStateManager.translate(0, -0.25F, 0);
      GlStateManager.rotate(180, 0, 1, 0);
      // Blocks are scaled to 0.625 and mirrored on y and z.
      GlStateManager.scale(blockScale, -blockScale, -blockScale);

      if (villager)
        GlStateManager.translate(0, 0.1875F, 0);

      minecraft.getItemRenderer().renderItem(entity, stack, TransformType.HEAD);
    } else if (item == Items.SKULL) {
      float skullScale = 1.1875F;

      GlStateManager.scale(skullScale, -skullScale, -skullScale);

      if (villager)
        GlStateManager.translate(0, 0.0625F, 0);

      GameProfile gameProfile = null;

      if (stack.hasTagCompound()) {
        NBTTagCompound nbt = stack.getTagCompound();

        // An owner stored as a compound is read directly. An owner stored as a name string is
        // resolved through fillProfile and written back in compound form, so later frames take the
        // first branch. An empty name leaves the profile null.
        if (nbt.hasKey("SkullOwner", 10)) {
          gameProfile = NBTUtil.readGameProfile(nbt.getCompoundTag("SkullOwner"));
        } else if (nbt.hasKey("SkullOwner", 8)) {
          String username = nbt.getString("SkullOwner");
          if (!StringUtils.isNullOrEmpty(username)) {
            gameProfile = SkullTileEntity.fillProfile(new GameProfile(null, username));
            nbt.setTag("SkullOwner", NBTUtil.writeGameProfile(new NBTTagCompound(), gameProfile));
          }
        }
      }

      // The stack metadata and the profile, which may be null, are passed to the skull renderer.
      SkullRenderer.instance.renderSkull(-0.5F, 0, -0.5F, EnumFacing.UP, 180, stack.getMetadata(), gameProfile, -1);
    }

    GlStateManager.popMatrix();
  }

  @Override
  public boolean hasCustomPass() {
    return true;
  }
}
