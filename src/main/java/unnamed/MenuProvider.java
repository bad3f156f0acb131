/*
 * Declares a nameable source of a menu and its translation key.
 */
package unnamed;

public interface MenuProvider extends Nameable {
    SlotContainer2 createMenu(PlayerInventory invIn, PlayerEntity playerIn);

    String getTranslationKey();
}
