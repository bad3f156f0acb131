/* Stand-in for the game's BlockDoor (the host); only the members this project calls. */
package unnamed;

public class BlockDoor extends Block {
    public static final PropertyDirection FACING = PropertyDirection.create("facing");
    public static final PropertyEnum<DoorHinge> HINGE = PropertyEnum.create("hinge", DoorHinge.class);
    public static final PropertyEnum<DoorHalf> HALF = PropertyEnum.create("half", DoorHalf.class);

    public BlockDoor(Material material) {
        super(material);
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, FACING, HINGE, HALF);
    }
}
