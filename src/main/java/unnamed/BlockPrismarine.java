/*
 * Stone block with one VARIANT property. The variant's enum metadata is used directly as the block
 * meta, the dropped item's damage and the damage of the creative-tab items, so each variant keeps
 * its identity through saving, breaking and picking up. The three *_META constants hold those
 * values for the creative list.
 */
package unnamed;

import java.util.List;

public class BlockPrismarine extends Block {
    public static final PropertyEnum<PrismarineType> VARIANT = PropertyEnum.create("variant", PrismarineType.class);
    public static final int ROUGH_META = PrismarineType.ROUGH.getMetadata();
    public static final int BRICKS_META = PrismarineType.BRICKS.getMetadata();
    public static final int DARK_META = PrismarineType.DARK.getMetadata();

    public BlockPrismarine() {
        super(Material.ROCK);
        this.setDefaultState(this.blockState.getBaseState().withProperty(VARIANT, PrismarineType.ROUGH));
        this.setCreativeTab(CreativeTabs.BUILDING_BLOCKS);
    }

    @Override
    public String getUnlocalizedName() {
        // The key is the translation key, a dot, the rough variant's name and ".name"; the method
        // takes no state, so it cannot depend on one.
        return I18n.translateToLocal((String)(this.getTranslationKey() + "." + PrismarineType.ROUGH.getName() + ".name"));
    }

    @Override
    public MapColor getMapColor(IBlockState state) {
        // Only ROUGH maps to DIAMOND; every other variant maps to PURPLE.
        if (state.getValue(VARIANT) == PrismarineType.ROUGH) {
            return MapColor.DIAMOND;
        }
        return MapColor.PURPLE;
    }

    @Override
    public int damageDropped(IBlockState state) {
        // Returning the variant's metadata makes the dropped item carry the same variant as the
        // broken block.
        return state.getValue(VARIANT).getMetadata();
    }

    @Override
    public int getMetaFromState(IBlockState state) {
        return state.getValue(VARIANT).getMetadata();
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, new IProperty[]{VARIANT});
    }

    @Override
    public IBlockState getStateFromMeta(int meta) {
        return this.getDefaultState().withProperty(VARIANT, PrismarineType.byMetadata(meta));
    }

    @Override
    public void getSubBlocks(Item itemIn, CreativeTabs tab, List<ItemStack> list) {
        list.add(new ItemStack(itemIn, 1, ROUGH_META));
        list.add(new ItemStack(itemIn, 1, BRICKS_META));
        list.add(new ItemStack(itemIn, 1, DARK_META));
    }
}
