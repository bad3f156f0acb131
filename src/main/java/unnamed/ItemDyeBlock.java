/*
 * Block item that passes its damage through unchanged as the placed metadata and builds its name
 * suffix with byDyeDamage, so damage 0 names "white", unlike the dye item.
 */
package unnamed;

public class ItemDyeBlock extends ItemBlock {
    public ItemDyeBlock(Block block) {
        super(block);
        this.setMaxDamage(0);
        this.setHasSubtypes(true);
    }
    
    @Override
    public int getMetadata(int damage) {
        return damage;
    }
    
    @Override
    public String getUnlocalizedName(ItemStack stack) {
        return super.getUnlocalizedName() + "." + DyeColor.byDyeDamage(stack.getMetadata()).getName();
    }
}
