/*
 * Chooses which entities a detector counts: all, or only living ones.
 */
package unnamed;

public enum DetectorMode {
    EVERYTHING,
    MOBS
}
