/*
 * A shaped crafting recipe of width by height ingredients. It is tried against a 3 by 3 grid at
 * every offset where it fits, both as given and mirrored left to right. Ingredients are stored row
 * by row at index column plus row times width, and null marks an empty cell. The result is a copy
 * of the output that can take tag data from the grid, and any ingredient with a container item
 * leaves that container behind.
 */
package unnamed;

public class ShapedRecipe implements IRecipe {

  private final int width;
  private final int height;
  private final ItemStack[] ingredients;
  private final ItemStack output;

  private boolean copyNbt;

  public ShapedRecipe(int width, int height, ItemStack[] ingredients, ItemStack output) {
    this.width = width;
    this.height = height;
    this.ingredients = ingredients;
    this.output = output;
  }

  @Override
  public ItemStack getRecipeOutput() {
    return this.output;
  }

  @Override
  public ItemStack[] getRemainingItems(CraftingInventory inv) {
    // Slots that hold nothing, or an item without a container item, stay null in the result.
    ItemStack[] remaining = new ItemStack[inv.getSizeInventory()];

    for (int i = 0; i < remaining.length; i++) {
      ItemStack slot = inv.getStackInSlot(i);

      if (slot != null && slot.getItem().hasContainerItem()) {
        remaining[i] = new ItemStack(slot.getItem().getContainerItem());
      }
    }

    return remaining;
  }

  @Override
  public boolean matches(CraftingInventory inv, World world) {
    // Offsets run from 0 to 3 minus the size. A recipe 2 wide and 3 high tries x at 0 and 1, with
    // y only at 0.
    for (int j = 0; j <= 3 - this.width; j++) {
      for (int k = 0; k <= 3 - this.height; k++) {
        if (this.matchesAt(inv, j, k, true)) {
          return true;
        }

        if (this.matchesAt(inv, j, k, false)) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Fails at the first cell where the grid and the placed pattern differ, so every grid cell
   * outside the pattern must be empty.
   */
  private boolean matchesAt(CraftingInventory inventory, int x, int y, boolean reversed) {
    for (int im = 0; im < 3; im++) {
      for (int jm = 0; jm < 3; jm++) {
        int i = im - x;
        int j = jm - y;

        ItemStack ingredient = null;

        if (i >= 0 && j >= 0 && i < this.width && j < this.height) {
          if (reversed) {
            // Mirrored lookup: for width 3, column 0 reads index 2 of that row.
            ingredient = this.ingredients[this.width - i - 1 + j * this.width];
          } else {
            ingredient = this.ingredients[i + j * this.width];
          }
        }

        ItemStack slot = inventory.getStackInRowAndColumn(im, jm);

        if (slot != null || ingredient != null) {
          // Here at most one side can be null, and that case fails, so both are non-null past this
          // check.
          if (slot == null && ingredient != null || slot != null && ingredient == null) {
            return false;
          }

          if (ingredient.getItem() != slot.getItem()) {
            return false;
          }

          // 32767 matches any metadata
          if (ingredient.getMetadata() != 32767 && ingredient.getMetadata() != slot.getMetadata()) {
            return false;
          }
        }
      }
    }

    return true;
  }

  @Override
  public ItemStack getCraftingResult(CraftingInventory crafting) {
    ItemStack output = this.getRecipeOutput().copy();

    // When copyNbt is set, each tagged stack overwrites the output's tag in slot order, so the
    // last tagged slot wins.
    if (this.copyNbt) {
      for (int i = 0; i < crafting.getSizeInventory(); i++) {
        ItemStack slot = crafting.getStackInSlot(i);

        if (slot != null && slot.hasTagCompound()) {
          output.setTagCompound((NBTTagCompound) slot.getTagCompound().copy());
        }
      }
    }

    return output;
  }

  @Override
  public int getRecipeSize() {
    return this.width * this.height;
  }
}
