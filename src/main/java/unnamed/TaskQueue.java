/*
 * The client's hooks around the player's interactions: whether a task takes over a block break (so
 * the server is not told), whether an attack may start, and sections that bracket a placement
 * packet. One attack is open at a time; a second one is refused until the first ends.
 */
package unnamed;

public class TaskQueue {
	private int sectionDepth;
	private EntityHandle currentAttack;

	/** True when a task breaks this block face itself; no task does yet, so the server is always told. */
	public boolean isDestroyAllowed(int x, int y, int z, int face) {
		return false;
	}

	public void beginSection() {
		++sectionDepth;
	}

	public void endSection() {
		--sectionDepth;
	}

	public boolean canAttack(EntityHandle target) {
		if (currentAttack != null) {
			return false;
		}
		currentAttack = target;
		return true;
	}

	public void endAttack(EntityHandle target) {
		if (currentAttack == target) {
			currentAttack = null;
		}
	}
}
