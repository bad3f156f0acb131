/*
 * Stone block with one VARIANT property. Placement picks a default, chiseled, or lined pillar
 * variant along Y, X or Z, based on the item's meta and the clicked face. Drops, silk-touch drops
 * and the creative list fold the X and Z pillars back into the Y pillar item, so only three items
 * exist.
 */
package unnamed;

import java.util.List;

public class BlockQuartz
extends Block {
    public static final PropertyEnum<QuartzVariant> VARIANT = PropertyEnum.create("variant", QuartzVariant.class);

    public BlockQuartz() {
        super(Material.ROCK);
        this.setDefaultState(this.blockState.getBaseState().withProperty(VARIANT, QuartzVariant.DEFAULT));
        this.setCreativeTab(CreativeTabs.BUILDING_BLOCKS);
    }

    @Override
    public IBlockState onBlockPlaced(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, LivingEntity placer) {
        // Pillar items orient by the axis of the clicked face: a face on the X axis gives LINES_X,
        // while a top or bottom face falls to default and gives LINES_Y.
        if (meta == QuartzVariant.LINES_Y.getMetadata()) {
            switch (facing.getAxis()) {
                default: {
                    return this.getDefaultState().withProperty(VARIANT, QuartzVariant.LINES_Y);
                }
                case X: {
                    return this.getDefaultState().withProperty(VARIANT, QuartzVariant.LINES_X);
                }
                case Z: {
                    return this.getDefaultState().withProperty(VARIANT, QuartzVariant.LINES_Z);
                }
            }
        }
        // Any meta other than the pillar or chiseled value, e.g. an unknown one, places the
        // default variant.
        if (meta == QuartzVariant.CHISELED.getMetadata()) {
            return this.getDefaultState().withProperty(VARIANT, QuartzVariant.CHISELED);
        }
        return this.getDefaultState().withProperty(VARIANT, QuartzVariant.DEFAULT);
    }

    @Override
    public int damageDropped(IBlockState state) {
        QuartzVariant variant = state.getValue(VARIANT);
        // X and Z pillars drop the Y pillar's meta, so all pillar blocks stack as one item; other
        // variants drop their own meta.
        if (variant == QuartzVariant.LINES_X || variant == QuartzVariant.LINES_Z) {
            return QuartzVariant.LINES_Y.getMetadata();
        }
        return variant.getMetadata();
    }

    @Override
    protected ItemStack getSilkTouchDrop(IBlockState state) {
        QuartzVariant quartzVariant = state.getValue(VARIANT);
        if (quartzVariant == QuartzVariant.LINES_X || quartzVariant == QuartzVariant.LINES_Z) {
            return new ItemStack(Item.getItemFromBlock(this), 1, QuartzVariant.LINES_Y.getMetadata());
        }
        // Every other variant uses the base class's silk-touch drop.
        return super.getSilkTouchDrop(state);
    }

    @Override
    public void getSubBlocks(Item itemIn, CreativeTabs tab, List<ItemStack> list) {
        list.add(new ItemStack(itemIn, 1, QuartzVariant.DEFAULT.getMetadata()));
        list.add(new ItemStack(itemIn, 1, QuartzVariant.CHISELED.getMetadata()));
        list.add(new ItemStack(itemIn, 1, QuartzVariant.LINES_Y.getMetadata()));
    }

    @Override
    public MapColor getMapColor(IBlockState state) {
        return MapColor.QUARTZ;
    }

    @Override
    public IBlockState getStateFromMeta(int meta) {
        return this.getDefaultState().withProperty(VARIANT, QuartzVariant.byMetadata(meta));
    }

    @Override
    public int getMetaFromState(IBlockState state) {
        // Stores the exact variant, including an X or Z pillar, so orientation survives saving;
        // getStateFromMeta reads it back through byMetadata.
        return state.getValue(VARIANT).getMetadata();
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, new IProperty[]{VARIANT});
    }
}
