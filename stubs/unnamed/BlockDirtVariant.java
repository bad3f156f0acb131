/* Stand-in for the game's dirt block (the host); only the members this project calls. */
package unnamed;

public class BlockDirtVariant extends Block {
    public static final PropertyEnum<DirtType> VARIANT = PropertyEnum.create("variant", DirtType.class);

    public BlockDirtVariant() {
        super(Material.GROUND);
    }

    /** The default state is plain dirt, the first variant. */
    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, VARIANT);
    }
}
