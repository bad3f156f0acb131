/* Stand-in for the game's BlockHopper (the host); only the members this project calls. */
package unnamed;

/** A hopper's meta holds its output facing in the low three bits and a disabled flag in bit 8. */
public class BlockHopper extends Block {
    public BlockHopper() {
        super(Material.ROCK);
    }

    public static EnumFacing getFacing(int meta) {
        return EnumFacing.byIndex(meta & 7);
    }

    public static boolean isEnabled(int meta) {
        return (meta & 8) != 8;
    }

    @Override
    public boolean hasTileEntity() {
        return true;
    }
}
