/*
 * Min-heap of PathPoint ordered by totalCost and stored in an array. Each point records its slot
 * in heapIndex, so changeCost can move a point without searching for it. insert needs a negative
 * heapIndex, and poll sets it back to -1. clear only resets the size, so it touches neither the
 * slots nor the points still in them.
 */
package unnamed;

public class BinaryHeap {
	/**
	 * Starts with 1024 slots and doubles when full.
	 */
	private PathPoint[] heap = new PathPoint[1024];
	private int size;

	public PathPoint insert(PathPoint point) {
		if (point.heapIndex >= 0) {
			// A point whose heapIndex is already non-negative is refused, which keeps a point from
			// being inserted twice.
			throw new IllegalStateException("OW KNOWS!");
		} else {
			if (this.size == this.heap.length) {
				PathPoint[] binaryHeap = new PathPoint[this.size << 1];
				System.arraycopy(this.heap, 0, binaryHeap, 0, this.size);
				this.heap = binaryHeap;
			}

			this.heap[this.size] = point;
			point.heapIndex = this.size;
			this.siftUp(this.size++);
			return point;
		}
	}

	public void clear() {
		this.size = 0;
	}

	/**
	 * The caller must check isEmpty first, because on an empty heap the decrement makes size -1
	 * and the array access throws.
	 */
	public PathPoint poll() {
		PathPoint first = this.heap[0];
		this.heap[0] = this.heap[--this.size];
		this.heap[this.size] = null;

		if (this.size > 0) {
			this.siftDown(0);
		}

		first.heapIndex = -1;
		return first;
	}

	/**
	 * The point must be in the heap; the new cost against the old one decides whether it sifts up
	 * or down.
	 */
	public void changeCost(PathPoint point, float costIn) {
		float oldCost = point.totalCost;
		point.totalCost = costIn;

		if (costIn < oldCost) {
			this.siftUp(point.heapIndex);
		} else {
			this.siftDown(point.heapIndex);
		}
	}

	/**
	 * The moving point is held aside while larger parents shift down, and it is written once into
	 * its final slot.
	 */
	private void siftUp(int index) {
		PathPoint point = this.heap[index];
		float cost = point.totalCost;

		while (true) {
			if (index > 0) {
				// The parent of slot i is (i - 1) / 2, so slots 5 and 6 both map to 2.
				int parentIndex = index - 1 >> 1;
				PathPoint parent = this.heap[parentIndex];

				if (cost < parent.totalCost) {
					this.heap[index] = parent;
					parent.heapIndex = index;
					index = parentIndex;
					continue;
				}
			}

			this.heap[index] = point;
			point.heapIndex = index;
			break;
		}
	}

	private void siftDown(int index) {
		PathPoint point = this.heap[index];
		float cost = point.totalCost;

		while (true) {
			int leftIndex = 1 + (index << 1);
			int rightIndex = leftIndex + 1;

			if (leftIndex >= this.size) {
				break;
			}

			PathPoint left = this.heap[leftIndex];
			float leftCost = left.totalCost;
			PathPoint right;
			float rightCost;

			if (rightIndex >= this.size) {
				right = null;
				// A missing right child counts as infinite cost, so the comparison below picks the
				// left child.
				rightCost = Float.POSITIVE_INFINITY;
			} else {
				right = this.heap[rightIndex];
				rightCost = right.totalCost;
			}

			// When the two children have equal cost the right child is taken.
			if (leftCost < rightCost) {
				if (!(leftCost < cost)) {
					break;
				}

				this.heap[index] = left;
				left.heapIndex = index;
				index = leftIndex;
			} else {
				if (!(rightCost < cost)) {
					break;
				}

				this.heap[index] = right;
				right.heapIndex = index;
				index = rightIndex;
			}
		}

		this.heap[index] = point;
		point.heapIndex = index;
	}

	public boolean isEmpty() {
		return this.size == 0;
	}
}
