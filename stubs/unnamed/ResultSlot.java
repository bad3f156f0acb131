/* Stand-in for the game's anvil result slot (the host); only the members this project calls. */
package unnamed;

/** The repair output: nothing can be put in, and taking it pays levelCost and uses up the inputs. */
public class ResultSlot extends ContainerSlot {
    private final RepairContainer container;

    public ResultSlot(RepairContainer container, SlotContainer inventory, int index, int x, int y, World world, BlockPos pos) {
        super(inventory, index, x, y);
        this.container = container;
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        return false;
    }

    @Override
    public boolean canTakeItems(PlayerEntity player) {
        return (player.abilities.creativeMode || player.experienceLevel >= container.levelCost) && container.levelCost > 0 && hasStack();
    }

    @Override
    public void onTake(PlayerEntity player, ItemStack stack) {
        if (!player.abilities.creativeMode) {
            player.removeExperienceLevels(container.levelCost);
        }
        container.inputInventory.setItem(0, null);
        ItemStack material = container.inputInventory.getItem(1);
        if (container.repairCount > 0 && material != null && material.stackSize > container.repairCount) {
            material.stackSize -= container.repairCount;
            container.inputInventory.setItem(1, material);
        } else {
            container.inputInventory.setItem(1, null);
        }
        container.levelCost = 0;
    }
}
