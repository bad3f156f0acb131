/* Stand-in for the game's armour layer base (the host); only the members this project calls. For each worn armour piece (slot 3, the helmet, down to 0, the boots) it poses a model for part slot + 1 and draws it; leggings use the inner model. */
package unnamed;

public abstract class ArmorLayer<T extends Model> implements LayerRenderer<LivingEntity> {
    protected final LivingRenderer<?> renderer;
    protected T innerModel;
    protected T outerModel;

    public ArmorLayer(LivingRenderer<?> renderer) {
        this.renderer = renderer;
        this.initArmor();
    }

    protected abstract void initArmor();

    protected abstract void setVisibleParts(T model, int part);

    public T getArmorModel(int part) {
        return part == 2 ? innerModel : outerModel;
    }

    @Override
    public void render(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        for (int slot = 3; slot >= 0; --slot) {
            if (entity.getArmorInSlot(slot) != null) {
                int part = slot + 1;
                T model = getArmorModel(part);
                model.setModelAttributes(renderer.getMainModel());
                setVisibleParts(model, part);
                model.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            }
        }
    }

    @Override
    public boolean hasCustomPass() {
        return false;
    }
}
