/*
 * Forwards a name or text component plus a slot count to its IInventory parent.
 */
package unnamed;

public class SimpleInventory extends IInventory {


    public SimpleInventory(String item_name, int stack_size) {
        super(item_name, false, stack_size);
    }

    public SimpleInventory(TextComponent deformatted_textcomponent, int stack_size) {
        super(deformatted_textcomponent, stack_size);
    }
}
