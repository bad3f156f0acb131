/*
 * Stone block whose TYPE property takes each BlockSand value. That value's metadata is the block
 * meta, the dropped item's damage and the creative item's damage, so the type survives breaking
 * and saving.
 */
package unnamed;

import java.util.List;

public class BlockRedSandstone extends Block {
    public static final PropertyEnum<BlockSand> TYPE = PropertyEnum.create("type", BlockSand.class);

    public BlockRedSandstone() {
        // The map color comes from BlockDoublePlant.RED_SAND, not from the state.
        super(Material.ROCK, BlockDoublePlant.RED_SAND.getMapColor());
        this.setDefaultState(this.blockState.getBaseState().withProperty(TYPE, BlockSand.DEFAULT));
        this.setCreativeTab(CreativeTabs.BUILDING_BLOCKS);
    }

    @Override
    public int damageDropped(IBlockState state) {
        return state.getValue(TYPE).getMetadata();
    }

    @Override
    public void getSubBlocks(Item itemIn, CreativeTabs tab, List<ItemStack> list) {
        // Adds one stack per BlockSand value, in declaration order.
        for (BlockSand blockSand : BlockSand.values()) {
            list.add(new ItemStack(itemIn, 1, blockSand.getMetadata()));
        }
    }

    @Override
    public IBlockState getStateFromMeta(int meta) {
        return this.getDefaultState().withProperty(TYPE, BlockSand.byMetadata(meta));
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
