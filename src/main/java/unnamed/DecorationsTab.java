/*
 * Creative tab whose icon is the double-plant block's item, shown through getMetadataValue as the
 * DoublePlantType.PAEONIA metadata variant.
 */
package unnamed;

final class DecorationsTab extends CreativeTabs {
    
    DecorationsTab(int index, String label) {
        super(index, label);
    }
    
    @Override
    public Item getItemStack() {
        return Item.getItemFromBlock(Blocks.doublePlant);
    }
    
    @Override
    public int getMetadataValue() {
        return DoublePlantType.PAEONIA.getMetadata();
    }
}
