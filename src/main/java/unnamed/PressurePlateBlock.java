/*
 * Block with one boolean property, POWERED, that records whether it emits power; its signal comes
 * from scanning a box around its position for entities. The constructor fixes a DetectorMode for
 * each instance, and getPowerSignal uses it to choose which entities count. setPower and
 * getWeakPower convert between that signal and the property.
 */
package unnamed;

import java.util.List;

public class PressurePlateBlock extends PressurePlateBase {
    public static final PropertyBool POWERED = PropertyBool.create("powered");
    private final DetectorMode mode;

    protected PressurePlateBlock(Material material, DetectorMode mode) {
        super(material);
        this.setDefaultState(this.blockState.getBaseState().withProperty(POWERED, Boolean.valueOf(false)));
        this.mode = mode;
    }

    @Override
    protected int getWeakPower(IBlockState state) {
        // Any powered state gives full strength 15 and an unpowered one gives 0; there are no
        // levels in between.
        return state.getValue(POWERED) ? 15 : 0;
    }

    @Override
    protected IBlockState setPower(IBlockState state, int power) {
        // Any positive level, e.g. 15 or 1, sets POWERED; 0 or below clears it.
        return state.withProperty(POWERED, Boolean.valueOf(power > 0));
    }

    @Override
    protected int getPowerSignal(World worldIn, BlockPos pos) {
        AxisAlignedBB searchBox = this.getSearchBox(pos);
        List list;
        // MOBS counts only living entities and EVERYTHING counts any entity; any other mode
        // returns 0 without searching.
        switch (this.mode) {
            case MOBS: {
                list = worldIn.getEntitiesOfClass(LivingEntity.class, searchBox);
                break;
            }
            case EVERYTHING: {
                list = worldIn.getEntitiesInBox(null, searchBox);
                break;
            }
            default: {
                return 0;
            }
        }
        if (!list.isEmpty()) {
            for (Entity entity : (List<Entity>) list) {
                // Ridden entities are skipped, so the first entity that is not ridden gives 15; an
                // empty box, or one holding only ridden entities, gives 0.
                if (entity.isBeingRidden()) continue;
                return 15;
            }
        }
        return 0;
    }

    @Override
    public IBlockState getStateFromMeta(int meta) {
        // Only meta 1 is powered; any other value, e.g. 2, is unpowered, which matches the 1 or 0
        // from getMetaFromState.
        return this.getDefaultState().withProperty(POWERED, Boolean.valueOf(meta == 1));
    }

    @Override
    public int getMetaFromState(IBlockState state) {
        return state.getValue(POWERED) != false ? 1 : 0;
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, new IProperty[]{POWERED});
    }
}
