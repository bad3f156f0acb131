/* Stand-in for the game's LivingEntity (the host); only the members this project calls. */
package unnamed;

public abstract class LivingEntity extends Entity {
    private float health;
    private float maxHealth = 20.0F;
    public float renderYawOffset, prevRenderYawOffset, rotationYawHead;

    public LivingEntity(World world) {
        super(world);
        health = maxHealth;
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, maxHealth));
    }

    public float getMaxHealth() {
        return maxHealth;
    }

    public void setMaxHealth(float maxHealth) {
        this.maxHealth = maxHealth;
    }

    @Override
    public boolean isEntityAlive() {
        return !isDead && health > 0.0F;
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (isInvulnerableTo(source) || world.isRemote || health <= 0.0F) {
            return false;
        }
        setHealth(health - amount);
        if (health <= 0.0F) {
            setDead();
        }
        return true;
    }
}
