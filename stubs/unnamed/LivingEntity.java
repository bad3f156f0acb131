/* Stand-in for the game's LivingEntity (the host); only the members this project calls. */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LivingEntity extends Entity {
    protected float health;
    protected float maxHealth = 20.0F;
    public float renderYawOffset, prevRenderYawOffset, rotationYawHead;
    public int hurtTime;
    /** Ticks since this entity last had a reason to stay; the despawn rules read it. */
    protected int idleTime;
    protected float moveSpeed;
    public boolean isJumping;
    private AttributeMap attributeMap;
    private final Map<Integer, PotionEffect> activePotions = new LinkedHashMap<Integer, PotionEffect>();
    private LivingEntity revengeTarget;
    private LivingEntity attackTarget;

    public LivingEntity(World world) {
        super(world);
        registerAttributes();
        health = getMaxHealth();
    }

    protected void registerAttributes() {
        getAttributeMap().registerAttribute(SharedMonsterAttributes.MAX_HEALTH);
        getAttributeMap().registerAttribute(SharedMonsterAttributes.MOVEMENT_SPEED);
    }

    public AttributeMap getAttributeMap() {
        if (attributeMap == null) {
            attributeMap = new AttributeMap();
        }
        return attributeMap;
    }

    public AttributeInstance getEntityAttribute(IAttribute attribute) {
        return getAttributeMap().getAttributeInstance(attribute);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }

    /** The max-health attribute's value; the maxHealth field follows it. */
    public float getMaxHealth() {
        AttributeInstance attribute = getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH);
        if (attribute != null) {
            maxHealth = (float) attribute.getAttributeValue();
        }
        return maxHealth;
    }

    public void setMaxHealth(float maxHealth) {
        this.maxHealth = maxHealth;
        AttributeInstance attribute = getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH);
        if (attribute != null) {
            attribute.setBaseValue(maxHealth);
        }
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
        hurtTime = 10;
        idleTime = 0;
        Entity attacker = source.getEntity();
        if (attacker instanceof LivingEntity) {
            setRevengeTarget((LivingEntity) attacker);
        }
        setHealth(health - amount);
        if (health <= 0.0F) {
            onDeath(source);
        }
        return true;
    }

    public void onDeath(DamageSource source) {
        setDead();
    }

    @Override
    public float getRotationYawHead() {
        return rotationYawHead;
    }

    @Override
    public float getEyeHeight() {
        return height * 0.85F;
    }

    /** One tick: the entity's base update, then the living update. */
    @Override
    public void onUpdate() {
        onLivingUpdateTick();
    }

    public void onLivingUpdateTick() {
        super.onUpdate();
        updateLiving();
        livingTick();
    }

    /** The per-tick base work: hurt time and potion effects run down. */
    public void updateLiving() {
        if (hurtTime > 0) {
            --hurtTime;
        }
        for (Iterator<PotionEffect> it = activePotions.values().iterator(); it.hasNext();) {
            if (!it.next().onUpdate()) {
                it.remove();
            }
        }
    }

    /** The living update: the server runs the AI, then the entity moves by its motion. */
    public void livingTick() {
        if (!world.isRemote) {
            updateAITasks();
        }
        if (!noClip) {
            posX += motionX;
            posY += motionY;
            posZ += motionZ;
        }
    }

    protected void updateAITasks() {
    }

    public void onSetSpeed(float speed) {
        moveSpeed = speed;
    }

    public float getMoveSpeed() {
        return moveSpeed;
    }

    public boolean interact(PlayerEntity player) {
        return false;
    }

    public boolean canBeHeld() {
        return !isDead;
    }

    public void setRevengeTarget(LivingEntity target) {
        revengeTarget = target;
    }

    public LivingEntity getRevengeTarget() {
        return revengeTarget;
    }

    public void setAttackTarget(LivingEntity target) {
        attackTarget = target;
    }

    public LivingEntity getAttackTarget() {
        return attackTarget;
    }

    public void addPotionEffect(PotionEffect effect) {
        activePotions.put(effect.getPotionID(), effect);
    }

    public boolean isPotionActive(Potion potion) {
        return activePotions.containsKey(potion.id);
    }

    public PotionEffect getActivePotionEffect(Potion potion) {
        return activePotions.get(potion.id);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return activePotions.values();
    }

    /** Strafe and forward input, as a rider steers with it. */
    public float moveStrafing, moveForward;

    public void heal(float amount) {
        if (getHealth() > 0.0F) {
            setHealth(getHealth() + amount);
        }
    }

    protected String getHurtSound() {
        return null;
    }

    protected String getDeathSound() {
        return null;
    }

    protected float getSoundVolume() {
        return 1.0F;
    }

    /** 1.0 give or take 0.2, and 1.5 give or take 0.2 for a child. */
    protected float getSoundPitch() {
        return isChild() ? (rand.nextFloat() - rand.nextFloat()) * 0.2F + 1.5F : (rand.nextFloat() - rand.nextFloat()) * 0.2F + 1.0F;
    }

    /** Called when the entity picks up count items of the item entity. */
    public void onItemPickup(Entity entity, int count) {
    }

    /** Arrows stuck in the entity. */
    public int arrowCount;

    public int getArrowCount() {
        return arrowCount;
    }

    public boolean isChild() {
        return false;
    }

    public boolean isSneaking() {
        return false;
    }

    /** The held stack; a living entity without equipment holds nothing. */
    public ItemStack getHeldItem() {
        return null;
    }

    /** Stacks put on by setEquipment: 0 the held item, 1 (boots) to 4 (helmet) the armour. */
    public final ItemStack[] equipment = new ItemStack[5];

    public void setEquipment(int slot, ItemStack stack) {
        equipment[slot] = stack;
    }

    public ItemStack getEquipment(int slot) {
        return equipment[slot];
    }

    /** Armour slot 0 (boots) to 3 (helmet); a living entity without equipment wears nothing. */
    public ItemStack getArmorInSlot(int slot) {
        return null;
    }

    public ItemStack[] getArmorArray() {
        return equipment;
    }

    public float prevRotationYawHead;
}
