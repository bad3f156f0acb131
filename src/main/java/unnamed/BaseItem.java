/*
 * Base item that always renders full 3D and by default creates no update packet.
 */
package unnamed;

public class BaseItem extends Item {

    protected BaseItem() {}

    @Override
    public boolean isFull3D() {
        return true;
    }
    
    public Packet createUpdatePacket(ItemStack stack, World world, PlayerEntity player) {
        return null;
    }
}
