/* Stand-in for the game's BlockDispenser (the host); only the members this project calls. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class BlockDispenser {
    public static final Registry DISPENSE_BEHAVIOR_REGISTRY = new Registry();

    public static EnumFacing getFacing(int meta) {
        return EnumFacing.byIndex(meta & 7);
    }

    public static IPosition getDispensePosition(IBlockSource source) {
        final EnumFacing facing = getFacing(source.getBlockMetadata());
        final BlockPos pos = source.getBlockPos();
        return new IPosition() {
            public double getX() {
                return pos.getX() + 0.5D + 0.7D * facing.getXOffset();
            }

            public double getY() {
                return pos.getY() + 0.5D + 0.7D * facing.getYOffset();
            }

            public double getZ() {
                return pos.getZ() + 0.5D + 0.7D * facing.getZOffset();
            }
        };
    }

    /** Behaviours keyed by item; items without one dispense plainly. */
    public static class Registry {
        private final Map<Object, DispenseBehavior> map = new HashMap<Object, DispenseBehavior>();
        private final DispenseBehavior defaultBehavior = new DefaultDispenseItemBehavior();

        public void putObject(Object item, DispenseBehavior behavior) {
            map.put(item, behavior);
        }

        public DispenseBehavior getObject(Object item) {
            DispenseBehavior behavior = map.get(item);
            return behavior != null ? behavior : defaultBehavior;
        }
    }
}
