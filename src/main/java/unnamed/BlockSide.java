package unnamed;

/** The face of a block an action is sent against; PathWalker looks it up by upper-case name. */
public enum BlockSide {
    DOWN,
    UP,
    NORTH,
    SOUTH,
    WEST,
    EAST
}
