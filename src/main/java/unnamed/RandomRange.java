/*
 * Inclusive integer range stored as a pair and rolled to pick trade counts and prices.
 */
package unnamed;

import java.util.Random;

class RandomRange extends Pair<Integer, Integer> {
	public RandomRange(int min, int max) {
		super(min, max);
	}

	public int roll(Random random) {
		// When min is at least max, min is returned, so (-5, -7) always gives -5; otherwise (15,
		// 19) gives 15 + nextInt(5), that is 15 to 19.
		return this.getLeft() >= this.getRight() ? this.getLeft() : this.getLeft() + random.nextInt(this.getRight() - this.getLeft() + 1);
	}
}
