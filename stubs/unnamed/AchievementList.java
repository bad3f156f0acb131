/* Stand-in for the game's achievements (the host); only the members this project calls. */
package unnamed;

/** Achievement ids, as PlayerEntity.addStat counts them. */
public class AchievementList {
    public static final String buildWorkBench = "achievement.buildWorkBench", buildPickaxe = "achievement.buildPickaxe",
            buildFurnace = "achievement.buildFurnace", buildShovel = "achievement.buildShovel",
            makeBread = "achievement.makeBread", bakeCake = "achievement.bakeCake",
            buildBetterPickaxe = "achievement.buildBetterPickaxe", buildSword = "achievement.buildSword",
            enchantments = "achievement.enchantments", bookcase = "achievement.bookcase",
            overpowered = "achievement.overpowered", ACQUIRE_IRON = "achievement.acquireIron",
            COOK_FISH = "achievement.cookFish";
}
