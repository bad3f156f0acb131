/*
 * Declares a nameable source of a menu and its translation key.
 */
package unnamed;

public interface MenuProvider extends Nameable {
    Container createMenu(PlayerInventory invIn, PlayerEntity playerIn);

    String getTranslationKey();
}
