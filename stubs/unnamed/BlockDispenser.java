/* Stand-in for the game's BlockDispenser (the host); only the members this project calls. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class BlockDispenser {
    public static final Registry DISPENSE_BEHAVIOR_REGISTRY = new Registry();

    public static EnumFacing getFacing(int meta) {
        return EnumFacing.byIndex(meta & 7);
    }

    /**
     * Fires the dispenser at pos, facing as meta says: its first stack goes to the behaviour
     * registered for the stack's item, and what comes back takes the stack's slot (an empty stack
     * leaves the slot empty). False when there is no dispenser or nothing in it.
     */
    public static boolean dispense(final World world, final BlockPos pos, final int meta) {
        TileEntity tileEntity = world.getTileEntity(pos);
        if (!(tileEntity instanceof Dispenser)) {
            return false;
        }
        Dispenser dispenser = (Dispenser) tileEntity;
        for (int slot = 0; slot < dispenser.items.length; ++slot) {
            ItemStack stack = dispenser.items[slot];
            if (stack != null) {
                IBlockSource source = getSource(world, pos, meta);
                ItemStack result = DISPENSE_BEHAVIOR_REGISTRY.getObject(stack.getItem()).dispenseItem(source, stack);
                dispenser.items[slot] = result != null && result.stackSize > 0 ? result : null;
                return true;
            }
        }
        return false;
    }

    /** The dispenser at pos with its meta, as behaviours see it: positions at the block's centre. */
    public static IBlockSource getSource(final World world, final BlockPos pos, final int meta) {
        return new IBlockSource() {
            public World getWorld() {
                return world;
            }

            public BlockPos getBlockPos() {
                return pos;
            }

            public int getBlockMetadata() {
                return meta;
            }

            public double getX() {
                return pos.getX() + 0.5D;
            }

            public double getY() {
                return pos.getY() + 0.5D;
            }

            public double getZ() {
                return pos.getZ() + 0.5D;
            }
        };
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

        public int size() {
            return map.size();
        }

        public DispenseBehavior getObject(Object item) {
            DispenseBehavior behavior = map.get(item);
            return behavior != null ? behavior : defaultBehavior;
        }
    }
}
