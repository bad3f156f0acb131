/*
 * Turns one empty map into a filled map registered under a fresh id, centred on the player at
 * scale 0 and tied to the current dimension.
 */
package unnamed;

public class ItemEmptyMap extends BaseItem {
    protected ItemEmptyMap() {
        this.setCreativeTab(CreativeTabs.MISC);
    }

    @Override
    public ItemStack onItemRightClick(ItemStack itemstack, World world, PlayerEntity player) {
        // The world hands out the next map id, say 3, which becomes both the stack's metadata and
        // the data name "map_3".
        ItemStack mapStack = new ItemStack(Items.FILLED_MAP, 1, world.getUniqueDataId("map"));
        String mapName = "map_" + mapStack.getMetadata();
        MapState mapState = new MapState(mapName);
        world.setItemData(mapName, mapState);
        mapState.scale = 0;
        mapState.calculateMapCenter(player.posX, player.posZ, mapState.scale);
        mapState.dimension = (byte)world.provider.getDimensionId();
        mapState.markDirty();
        --itemstack.stackSize;
        // The last empty map is swapped in hand for the filled one; otherwise the filled map goes
        // into the inventory, or is dropped if it won't fit.
        if(itemstack.stackSize <= 0) {
            return mapStack;
        } else {
            if(!player.inventory.addItemStackToInventory(mapStack.copy())) {
                player.dropItem(mapStack, false);
            }
            player.addStat(ItemRegistry.itemUseStats[Item.getIdFromItem(this)]);
            return itemstack;
        }
    }
}
