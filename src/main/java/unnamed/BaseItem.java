/*
 * Base item that always renders full 3D and by default creates no packet for an entity.
 */
package unnamed;

public class BaseItem extends Item {

    protected BaseItem() {}

    @Override
    public boolean isFull3D() {
        return true;
    }
    
    public Packet createEntity(ItemStack itemstack, World world, PlayerEntity entityplayer) {
        return null;
    }
}
