/*
 * A sized entity with no saved state that takes its world from a DamageHandler and passes all
 * accepted damage to it. The handler's result becomes the result of the hit.
 */
package unnamed;

public class HandlerEntity extends Entity {
    public final DamageHandler handler;
    public final String name;

    public HandlerEntity(DamageHandler handler, String name, float w, float h) {
        super(handler.getWorld());

        setSize(w, h);

        this.handler = handler;
        this.name = name;
    }

    @Override
    protected void entityInit() {
    }

    @Override
    protected void readEntityFromNBT(NBTTagCompound tag) {
    }

    @Override
    protected void writeEntityToNBT(NBTTagCompound tag) {
    }

    @Override
    public boolean isAttackable() {
        return true;
    }

    // Damage is forwarded to the owning handler.
    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (isInvulnerableTo(source)) {
            return false;
        }

        return handler.onDamage(this, source, amount);
    }

    /**
     * Also equals the handler itself, so comparisons treat this entity and its handler as one.
     */
    @Override
    public boolean isEntityEqual(Entity entity) {
        return this == entity || handler == entity;
    }
}
