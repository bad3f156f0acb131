package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LocalDifficultyTest {
    @Test
    public void difficultyGrowsWithTimeAndEasyHalvesOnlyTheExtraTerms() {
        assertEquals(0.0F, new LocalDifficulty(Difficulty.PEACEFUL, 2000000L, 3600000L, 1.0F).getValue(), 1.0E-6F);
        LocalDifficulty fresh = new LocalDifficulty(Difficulty.EASY, 0L, 0L, 0.0F);
        assertEquals(0.75F, fresh.getValue(), 1.0E-6F);
        assertEquals(0.0F, fresh.getClampedValue(), 1.0E-6F);
        assertEquals(1.5F, new LocalDifficulty(Difficulty.EASY, 1512000L, 3600000L, 1.0F).getValue(), 1.0E-6F);
        LocalDifficulty hard = new LocalDifficulty(Difficulty.HARD, 1512000L, 3600000L, 1.0F);
        assertEquals(6.75F, hard.getValue(), 1.0E-6F);
        assertEquals(1.0F, hard.getClampedValue(), 1.0E-6F);
    }
}
