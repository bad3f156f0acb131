/*
 * Tests the zoom layers against POSITIONS, a layer that writes each cell's own coordinates, so
 * every output value can be decoded back to its source cell with isNear. A zoom by two must keep
 * the parent's value at each even cell, and fill the other cells only from that parent or its
 * right, lower or diagonal neighbour. The fuzzy zoom by four is checked the same way with a
 * two-cell offset. The last tests cover ResourceLocation parsing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WorldLayerTest {
    /** Each cell holds its own world position, (x + 4) + 16 * (y + 4), small enough for the fuzzy zoom's byte mask. */
    private static final Layer POSITIONS = new Layer(1L) {
        @Override
        public int[] getMap(int x, int y, int w, int h) {
            int[] map = new int[w * h];
            for (int j = 0; j < h; j++) {
                for (int i = 0; i < w; i++) {
                    // For example, x = -4, y = -4 gives 0, and x = 11, y = 11 gives 15 + 16 * 15 =
                    // 255.
                    map[i + j * w] = x + i + 4 + 16 * (y + j + 4);
                }
            }
            return map;
        }
    };

    private static boolean isNear(int value, int parentX, int parentY) {
        // Decodes the value: 255 gives x = 15 - 4 = 11 and y = 11; the result is true only for the
        // parent cell or one step right, down or diagonally.
        int x = value % 16 - 4;
        int y = value / 16 - 4;
        return (x == parentX || x == parentX + 1) && (y == parentY || y == parentY + 1);
    }

    @Test
    public void zoomKeepsEachParentCellTopLeftAndTakesTheRestFromItsNeighbours() {
        int[] map = new ZoomLayer(7L, POSITIONS).getMap(4, 6, 8, 8);
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                int value = map[x + y * 8];
                // Output x sits at world x 4 + x, so outputs 0 and 1 share parent (4 + 0) >> 1 =
                // (4 + 1) >> 1 = 2.
                int px = (4 + x) >> 1;
                int py = (6 + y) >> 1;
                if (x % 2 == 0 && y % 2 == 0) {
                    assertEquals(px + 4 + 16 * (py + 4), value);
                }
                assertTrue(isNear(value, px, py));
            }
        }
        // A zoom count of 0 returns the parent layer itself.
        assertSame(POSITIONS, ZoomLayer.createZoom(3L, POSITIONS, 0));
    }

    @Test
    public void fuzzyZoomFillsEachCellFromTheParentCellsAroundIt() {
        int[] map = new FuzzyZoomLayer(7L, POSITIONS).getMap(0, 0, 16, 16);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                // Parent of output x is (x - 2) >> 2: x = 0 and 1 give -1 because the shift rounds
                // down, x = 2 to 5 give 0, and x = 6 gives 1.
                assertTrue(isNear(map[x + y * 16], (x - 2) >> 2, (y - 2) >> 2));
            }
        }
        // Cell (5, 5) of the 16-wide map equals cell (1, 1) of a 4-wide map starting at (4, 4), so
        // a value depends on world position, not on the window requested.
        assertEquals(map[5 + 5 * 16], new FuzzyZoomLayer(7L, POSITIONS).getMap(4, 4, 4, 4)[1 + 1 * 4]);
    }

    @Test
    public void resourceLocationParsesNamespaceAndPathAndDefaultsTheNamespace() {
        ResourceLocation parsed = new ResourceLocation("Mod:Textures/a:b");
        assertEquals("mod", parsed.getNamespace());
        // The namespace is lower-cased and split at the first colon only; the path keeps its case
        // and any later colons.
        assertEquals("Textures/a:b", parsed.getPath());
        assertEquals(new ResourceLocation(null, "x"), new ResourceLocation("x"));
        // A null namespace and an empty one before the colon both equal the default given to a
        // bare path.
        assertEquals(new ResourceLocation(":x"), new ResourceLocation("x"));
    }

    @Test
    public void resourceLocationKeepsAOneCharacterNamespace() {
        // A single character before the colon is still taken as the namespace.
        assertEquals("a", new ResourceLocation("a:x").getNamespace());
    }
}
