/*
 * Stone block whose TYPE property takes each RedSandstoneType value. That value's metadata is the block
 * meta, the dropped item's damage and the creative item's damage, so the type survives breaking
 * and saving.
 */
package unnamed;

import java.util.List;

public class BlockRedSandstone extends Block {
    public static final PropertyEnum<RedSandstoneType> TYPE = PropertyEnum.create("type", RedSandstoneType.class);

    public BlockRedSandstone() {
        // The map color comes from SandType.RED_SAND, not from the state.
        super(Material.ROCK, SandType.RED_SAND.getMapColor());
        this.setDefaultState(this.blockState.getBaseState().withProperty(TYPE, RedSandstoneType.DEFAULT));
        this.setCreativeTab(CreativeTabs.BUILDING_BLOCKS);
    }

    @Override
    public int damageDropped(IBlockState state) {
        return state.getValue(TYPE).getMetadata();
    }

    @Override
    public void getSubBlocks(Item itemIn, CreativeTabs tab, List<ItemStack> list) {
        // Adds one stack per RedSandstoneType value, in declaration order.
        for (RedSandstoneType type : RedSandstoneType.values()) {
            list.add(new ItemStack(itemIn, 1, type.getMetadata()));
        }
    }

    @Override
    public IBlockState getStateFromMeta(int meta) {
        return this.getDefaultState().withProperty(TYPE, RedSandstoneType.byMetadata(meta));
    }

    @Override
    public int getMetaFromState(IBlockState state) {
        return state.getValue(TYPE).getMetadata();
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, new IProperty[]{TYPE});
    }
}
