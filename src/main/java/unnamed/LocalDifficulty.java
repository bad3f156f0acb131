/*
 * Derives a regional difficulty number once, at construction, from the game mode, the world time,
 * a second time value and the inhabited time. It can also rescale that number to a range of 0 to
 * 1.
 */
package unnamed;

public class LocalDifficulty {
    private final Difficulty difficulty;
    private final float value;

    public LocalDifficulty(Difficulty difficulty, long worldTime, long playTime, float inhabitedTime) {
        this.difficulty = difficulty;
        this.value = this.computeValue(difficulty, worldTime, playTime, inhabitedTime);
    }

    public float getValue() {
        return this.value;
    }

    public float getClampedValue() {
        // Values below 2 give 0, values above 4 give 1, and values in between scale linearly; a
        // value of 3 gives 0.5.
        if (this.value < 2.0F) {
            return 0.0F;
        } else {
            return this.value > 4.0F ? 1.0F : (this.value - 2.0F) / 2.0F;
        }
    }

    private float computeValue(Difficulty difficulty, long worldTime, long playTime, float inhabitedTime) {
        if (difficulty == Difficulty.PEACEFUL) {
            return 0.0F;
        } else {
            boolean isHard = difficulty == Difficulty.HARD;
            float baseDifficulty = 0.75F;
            // Zero until a world time of 72000, rising to 0.25 at 1512000.
            float timeFactor = MathHelper.clamp((worldTime + -72000.0F) / 1440000.0F, 0.0F, 1.0F) * 0.25F;
            float sum = baseDifficulty + timeFactor;
            float total = 0.0F;
            total += MathHelper.clamp(playTime / 3600000.0F, 0.0F, 1.0F) * (isHard ? 1.0F : 0.75F);
            // Inhabited time adds at most as much as the time factor, so it adds nothing before a
            // world time of 72000.
            total += MathHelper.clamp(inhabitedTime * 0.25F, 0.0F, timeFactor);
            if (difficulty == Difficulty.EASY) {
                // Halves only the extra terms, not the base and time factor.
                total *= 0.5F;
            }

            return difficulty.getDifficultyFactor() * (sum + total);
        }
    }
}
