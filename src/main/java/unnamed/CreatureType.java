/*
 * Categories of spawnable creatures, each tying a base class to a spawn limit, a material (air, or
 * water for aquatic ones) and peaceful and animal flags. Only MONSTER is non-peaceful, and only
 * CREATURE counts as animal.
 */
package unnamed;

public enum CreatureType {
   MONSTER(Monster.class, 70, Material.AIR, false, false),
   CREATURE(Animal.class, 10, Material.AIR, true, true),
   AMBIENT(AmbientCreature.class, 15, Material.AIR, true, false),
   WATER_CREATURE(WaterCreature.class, 5, Material.WATER, true, false);

   /**
    * Every field is final and is set once per constant by the private constructor.
    */
   private final Class<? extends SpawnableEntity> entityClass;
   private final int spawnLimit;
   private final Material material;
   private final boolean peaceful;
   private final boolean animal;

   private CreatureType(Class<? extends SpawnableEntity> entityClass, int spawnLimit, Material material, boolean peaceful, boolean animal) {
      this.entityClass = entityClass;
      this.spawnLimit = spawnLimit;
      this.material = material;
      this.peaceful = peaceful;
      this.animal = animal;
   }

   public Class<? extends SpawnableEntity> getEntityClass() {
      return this.entityClass;
   }

   public int getSpawnLimit() {
      return this.spawnLimit;
   }

   public boolean isPeaceful() {
      return this.peaceful;
   }

   public boolean isAnimal() {
      return this.animal;
   }
}
