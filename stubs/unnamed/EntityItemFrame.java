/* Stand-in for the game's EntityItemFrame (the host); only the members this project calls. */
package unnamed;

public class EntityItemFrame extends HangingEntity {
    public EnumFacing facing = EnumFacing.SOUTH;
    private ItemStack displayedItem;

    public ItemStack getDisplayedItem() {
        return displayedItem;
    }

    public void setDisplayedItem(ItemStack stack) {
        displayedItem = stack;
    }

    public EntityItemFrame(World world) {
        super(world);
    }
}
