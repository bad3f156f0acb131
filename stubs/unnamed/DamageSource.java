/* Stand-in for the game's DamageSource (the host); only the members this project calls. */
package unnamed;

public class DamageSource {
    public static final DamageSource GENERIC = new DamageSource("generic");
    public static final DamageSource OUT_OF_WORLD = new DamageSource("outOfWorld");
    public static final DamageSource FALL = new DamageSource("fall");

    public static DamageSource causeMobDamage(LivingEntity mob) {
        return causeEntityDamage("mob", mob);
    }

    public final String damageType;

    public DamageSource(String damageType) {
        this.damageType = damageType;
    }

    /** The translation key of the death message for this kind of damage. */
    public String getDeathMessage() {
        return "death.attack." + this.damageType;
    }

    private Entity entity;

    /** Damage dealt by an entity. */
    public static DamageSource causeEntityDamage(String type, Entity entity) {
        DamageSource source = new DamageSource(type);
        source.entity = entity;
        return source;
    }

    /** The entity that dealt the damage, or null. */
    public Entity getEntity() {
        return entity;
    }
}
