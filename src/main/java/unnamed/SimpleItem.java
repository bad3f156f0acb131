/*
 * Forwards a name or text component plus a slot count to its IInventory parent.
 */
package unnamed;

public class SimpleItem extends IInventory {


    public SimpleItem(String item_name, int stack_size) {
        super(item_name, false, stack_size);
    }

    public SimpleItem(TextComponent deformatted_textcomponent, int stack_size) {
        super(deformatted_textcomponent, stack_size);
    }
}
