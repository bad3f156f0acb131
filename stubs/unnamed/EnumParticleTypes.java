/* Stand-in for the game's particle type list (the host); only the members this project calls. */
package unnamed;

public enum EnumParticleTypes {
    EXPLOSION_NORMAL, HEART, SMOKE_NORMAL, SNOWBALL, SNOW_SHOVEL, VILLAGER_ANGRY, VILLAGER_HAPPY, WATER_SPLASH
}
